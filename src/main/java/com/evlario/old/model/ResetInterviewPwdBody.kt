/*
 * Extends InterviewBaseBody and nests the token and both password fields under data; every field
 * defaults to null.
 */
package com.evlario.old.model

data class ResetInterviewPwdBody(
    var data: Body? = null
) : InterviewBaseBody() {
    data class Body(
        var token: String? = null,
        var newPassword: String? = null,
        var confirmPassword: String? = null
    )
}
