/*
 * Holds userId and operation; declineReason may be null but must still be passed explicitly.
 */
package com.evlario.old.model

data class RefuseOrAcceptBody(
    var declineReason: String?,
    var userId: String,
    var operation: String
)
