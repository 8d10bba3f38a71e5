/*
 * One row of a graded quiz result; isTitle, answer and tip decide its view type.
 */
package com.meldelin.iteacher.training

import android.text.SpannableStringBuilder

data class QuizAnswerResult(
    var content: String,
    var isTitle: Boolean,
    var answer: Int = -1,
    var itemResult: Int,
    var tip: SpannableStringBuilder? = null
)
