/*
 * Mutable data class of three nullable strings, each defaulting to null.
 */
package com.evlario.old.model

data class UserTypeResult2(
        var userType: String? = null,
        var consn: String? = null,
        var userId: String? = null

)
