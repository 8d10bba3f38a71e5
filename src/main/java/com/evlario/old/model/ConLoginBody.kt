/*
 * Login request sent as a NewTokenReq subtype; only email and password must be given.
 */
package com.evlario.old.model

data class ConLoginBody (
    var email: String,
    var password: String,
    var r: String? = null,
    var code: String? = null,
    val site: String = "app"
) : NewTokenReq()
