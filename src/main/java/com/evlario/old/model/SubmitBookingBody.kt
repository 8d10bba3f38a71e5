package com.evlario.old.model

/**
 * createFrom defaults to 3 (website) and is only 1 or 2 when a mobile client sets it.
 */
class SubmitBookingBody : ConnReq() {
    var data: List<SubmitBookItem>? = null

    var conSn: String? = null

    // 来源 1表示安卓  2表示IOS  3表示网站
    var createFrom: Int = 3
}
