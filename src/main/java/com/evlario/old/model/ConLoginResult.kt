/*
 * Login response in which every field may be null; errorCode defaults to -1.
 */
package com.evlario.old.model

data class ConLoginResult (
        var conSn: String?,
        var errorMsg: String?,
        var sessionToken: String?,
        var errorCode: Int? = -1
)
