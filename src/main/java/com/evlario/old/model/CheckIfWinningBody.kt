/*
 * Request body wrapping a token and a nested Body holding ConSn.
 */
package com.evlario.old.model

class CheckIfWinningBody {
    var token: String? = null
    var Data: Body? = null

    class Body {
        var ConSn: String? = null
    }
}
