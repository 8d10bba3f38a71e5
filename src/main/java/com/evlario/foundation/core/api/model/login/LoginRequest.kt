/*
 * Login body whose fields all default to null, so callers set only what they need.
 */
package com.evlario.foundation.core.api.model.login

data class LoginRequest(
    /** 账号  */
    var account :String? = null,
    var password: String? = null,
    var prod: Boolean? = null,
    var visitorSn: Long? = null,
    var userHeadNum: Int? = null,
    var userMainIndexNum: Int? = null
)
