/*
 * Login request whose nullable Data holds an email and password.
 */
package com.evlario.old.model

class LoginBody : BaseReqBody(){
    var Data: Body? = null

    class Body {
        var Email: String? = null

        var Password: String? = null
    }
}
