/*
 * Test question record whose fields all default to null, so any of them may be absent.
 */
package com.evlario.old.model

data class ConTrainingTest (
    var id: String? = null,
    var contentId: String? = null,
    var title: String? = null,
    var choiceStr: String? = null,
    var choice: List<String>? = null,
    var orderInContent: Int? = null,
    var answer: Int? = null,
    var answerTime: Int? = null
)
