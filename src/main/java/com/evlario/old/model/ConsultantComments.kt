/*
 * Nullable comment, author name and date, all defaulting to null.
 */
package com.evlario.old.model

data class ConsultantComments(
        var comment: String? = null,
        var conName: String? = null,
        var date: String? = null
)
