/*
 * Every parameter has a default, so it can be constructed with no arguments.
 */
package com.evlario.old.model

data class SaveDeviceBody(
        var conSn: String? = null,
        var deviceToken: String? = null,  //	设备推送ID
        var deviceType: Int = 1,
        var langType: Int = 0, //语言
        var version: String? = null
)
