/*
 * Wraps a nullable list of standard question-and-answer entries.
 */
package com.evlario.old.model

data class KeywordQuestionResult(
    var all_standard_questions_and_answers: MutableList<Question>? = null,
){
    /**
     * Every field of an entry is nullable and defaults to null.
     */
    data class Question(
        var knowledge_name: String?= null,
        var id: String?= null,
        var standard_answer: String? = null,
        var standard_question: String? = null
    )
}
