/*
 * Pairs one question with its recorded answer.
 */
package com.evlario.old.model

/**
 * The answer fields are mutable and have no defaults, so every caller must pass them, even as
 * null.
 */
data class QuestionResult(
    val questionId: String? = null,
    val questionType: Int? = null,
    val questionText: String? = null,
    val questionVideoPath: String? = null,
    val questionOption: List<String>? = null,
    val prepareTime: Int? = null,
    val responseTime: Int? = null,

    var answerText: String?,
    var answerVideoPath: String?,
    var screenshotPath: String?,
    val questionOrder: Int? = null
)
