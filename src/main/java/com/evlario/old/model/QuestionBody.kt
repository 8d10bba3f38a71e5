/*
 * Request data pairing a userId with an integer type.
 */
package com.evlario.old.model

data class QuestionBody(
    val userId: String,
    val type: Int
)
