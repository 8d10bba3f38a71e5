package com.evlario.old.model

/**
 * answer defaults to -1, which marks it unset; question-and-answer quizzes use answerText or
 * answerVideoUrl instead.
 */
data class TrainingAnswer(

    var quizId: Long? = 0,

    // 非问答题答案
    var answer: Int? = -1,

    // 问答题 文本答案
    var answerText: String? = null,

    // 问答题 视频答案
    var answerVideoUrl: String? = null
)
