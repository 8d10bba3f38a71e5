/*
 * Holds one mutable title string, which has no default value.
 */
package com.evlario.old.model

data class FeedbackResult(
    var title: String
){}
