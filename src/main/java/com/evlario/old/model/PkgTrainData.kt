/*
 * Serializable training package summary: id, title, cover, expiry, description, category, video
 * length and progress.
 */
package com.evlario.old.model

import java.io.Serializable

class PkgTrainData : Serializable {
    var pkgId: Long? = null
    var title: String? = null
    var coverUrl: String? = null
    var expire: String? = null
    var taskCreatedAt: String? = null
    var introduction: String? = null
    var categoryName: String? = null
    var trainContentNum: Int? = null    // 总课程数
    var videoLength: Int? = null
    /**
     * Stored on its own: nothing here derives it from finishNum and trainContentNum, so the three
     * can disagree.
     */
    var completeRate: Float? = null
    var finishNum: Int? = null          // 完成课程数
}
