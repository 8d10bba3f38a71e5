/*
 * Pairs a required integer score and count with a required mutable list of QuizRecord entries.
 */
package com.evlario.old.model

data class ViewQuizResult(
        var score: Int,
        var count: Int,
        var quizRecord: MutableList<QuizRecord>
) {
    /**
     * All nine fields are nullable and default to null, including the choice list.
     */
    data class QuizRecord(
            var id: Long? = null,
            var contentId: Long? = null,
            var title: String? = null,
            var choiceStr: String? = null,
            var orderInContent: Int? = null,
            var answer: Int? = null,
            var referenceAnswer: Int? = null,
            var correctFlag: Int? = null,
            var choice: MutableList<String>? = null)
}
