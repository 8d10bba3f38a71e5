/*
 * Request payload that nests the account email inside a data object.
 */
package com.evlario.old.model

data class ForgetPasswordBody(
    var data: Body
) : InterviewBaseBody() {
    data class Body(
        var email: String
    )
}
