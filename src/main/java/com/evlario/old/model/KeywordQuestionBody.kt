/*
 * Request carrying a session id, with the query and question id defaulting to empty.
 */
package com.evlario.old.model

data class KeywordQuestionBody(
    var session_id: String,
    var user_query: String = "",
    var question_id: String = "",
)
