/*
 * Booking query: rangeMinute defaults to 0, conSn to null, and token to TOKEN.
 */
package com.evlario.old.model

class GetBookingBody {
    var rangeMinute = 0
    var conSn: String? = null
    val token: String = TOKEN
}
