/*
 * Holds a nullable list of questions, each with an optional id, standard question and standard
 * answer.
 */
package com.evlario.old.model

data class InputModelResult(
    var model_result: List<Question>? = null,
    var standardAnswer: String? = null
) {
    data class Question(
        var standard_answer: String? = null,
        var id: String? = null,
        var standard_question: String? = null,
    )
}
