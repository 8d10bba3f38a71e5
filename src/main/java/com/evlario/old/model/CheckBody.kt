/*
 * Request body where deviceType is a fixed val of 1 and halfHourBook defaults to 1.
 */
package com.evlario.old.model

class CheckBody {
    var conSn: String? = null
    var version: String? = null
    val deviceType: Int = 1
    var halfHourBook: Int = 1   //是否支持半小时预约
}
