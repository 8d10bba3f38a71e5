/*
 * Data class bundling ids, an Int quiz type and TrainingAnswer entries.
 */
package com.evlario.old.model

import androidx.annotation.Keep

@Keep
data class UploadTrainingTestBody(
    var consn: String,
    var contentId: Long,
    var pkgId: Long,
    var quizType: Int,
    var answerList: List<TrainingAnswer>
)
