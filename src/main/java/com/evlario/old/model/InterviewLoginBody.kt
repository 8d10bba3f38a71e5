/*
 * Login request data; loginType and part3Type have no defaults, so callers must always supply
 * them.
 */
package com.evlario.old.model

data class InterviewLoginBody(
    var email: String? = null,
    var password: String? = null,
    var loginType:Int,
    var part3Type: Int?,
    var accessId: String? = null
)
