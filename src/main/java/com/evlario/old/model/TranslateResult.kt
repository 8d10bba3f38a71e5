/*
 * Holds a single nullable results string, which defaults to null.
 */
package com.evlario.old.model

data class TranslateResult(
    var results: String? = null
)
