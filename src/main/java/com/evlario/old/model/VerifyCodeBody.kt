/*
 * Wraps a nullable Body of verifyCode and email inside InterviewBaseBody.
 */
package com.evlario.old.model

data class VerifyCodeBody (var data : Body? = null): InterviewBaseBody(){

    data class Body(
            var verifyCode: String? = null,
            var email : String?= null
    )
}
