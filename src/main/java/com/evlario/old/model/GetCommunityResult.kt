/*
 * Response holding one nullable URL, which defaults to null when absent.
 */
package com.evlario.old.model

data class GetCommunityResult (
    var url: String? = null,
)
