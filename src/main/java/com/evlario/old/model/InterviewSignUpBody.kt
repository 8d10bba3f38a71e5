/*
 * Sign-up request that wraps a nested Body and inherits syscode from InterviewBaseBody; syscode
 * stays out of the generated equals and toString.
 */
package com.evlario.old.model

data class InterviewSignUpBody(
    var data: Body? = null
) : InterviewBaseBody() {
    /**
     * Unless they are set, fromwhere defaults to "app" and registerType defaults to 1.
     */
    data class Body(
        var email: String? = null,
        var password: String? = null,
        var mgmCode: String? = null,
        var accessId: String? = null,
        var part3Type: Int? = null,
        var fromwhere: String = "app",
        var registerType: Int = 1,
    )
}
