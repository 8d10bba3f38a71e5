/*
 * Pairs a nullable list of Long ids with encodeConSn, which starts empty, not null.
 */
package com.evlario.old.model

data class DeleteCertBody(
    var ids: List<Long>? = null,
    var encodeConSn: String? = ""
)
