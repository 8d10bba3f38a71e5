/*
 * Training content record whose fields are all nullable with defaults, so it can be built with no
 * arguments.
 */
package com.evlario.old.model

data class ConTrainingContent (
        var id: Long? = 0,
        var title: String? = null,
        var quizNum: Int? = 0,
        var quizScore: Int? = -1,
        var mockNum: Int? = 0,
        var mockAnswerNum: Int? = 0,
        var finishFlag: Int? = 0,
        var videoUrl: String? = null,
        var videoLinkType: Int? = null,
        var coverUrl: String? = null,
        var pptLink: List<String>? = null,
        var pptUrl: String? = null,
        var introduction: String? = null,
        var url: String? = null
)
