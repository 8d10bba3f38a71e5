/*
 * Holds the nullable email, user id and token from an interview sign-up.
 */
package com.evlario.old.model

data class InterviewSignUpResult(
    var email: String?,
    var userId: String?,
    var token: String?
)
