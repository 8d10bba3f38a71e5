/*
 * Response pairing a time string with a nullable privacy flag; both default to null.
 */
package com.evlario.old.model

data class GetPrivacyPolicyResult (
    var time: String? = null,
    var isOpenPrivacy: Boolean? = null
)
