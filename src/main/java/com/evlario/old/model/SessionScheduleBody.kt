/*
 * Request body whose token defaults to the TOKEN constant, with an optional nested Body of
 * schedule query fields.
 */
package com.evlario.old.model

class SessionScheduleBody {
    var token: String = TOKEN

    var Data: Body? = null

    public class Body {
        var ConSn: String? = null
        var StartDateTime: String? = null
        var EndDateTime: String? = null
        var rangeMinute: Int = 0

    }

}
