/*
 * Gson-mapped detail of one practice session: rating, scores, a session object, per-part progress
 * status and a favorite flag. Status.isCompleted compares the progress codes with the companion
 * constants, and both diff keys hash the session field only.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

class SessionDetailData  : IDiffData {
    @SerializedName("rating") var rating: AiSpeakRating? = null
    @SerializedName("score") var score: Score? = null
    @SerializedName("session") var session: SessionInfo? = null
    @SerializedName("status") var status: Status? = null
    @SerializedName("favorite")
    var favorite: Int? = 0 //該組句子 此userId 是否收藏過   1 已收藏, 0 未收藏

    class Status {
        var vocabulary: Int = 0     // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        var conversation1: Int = 0  // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        var conversation2: Int = 0  // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        var exam: Int = 0           // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        var speech: Int = 0         // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        var examOngoing: Int = 0         // 判定是否有正在進行的測驗
        var speechOngoing: Int = 0         // 判定是否有正在進行的口說測驗
        /**
         * Returns true only when all five parts equal STATUS_PRACTICE_COMPLETE (20); for example
         * exam at 10 with the rest at 20 gives false, and examOngoing and speechOngoing are not
         * checked.
         */
        fun isCompleted(): Boolean {
            return vocabulary == STATUS_PRACTICE_COMPLETE &&
                    conversation1 == STATUS_PRACTICE_COMPLETE &&
                    conversation2 == STATUS_PRACTICE_COMPLETE &&
                    exam == STATUS_PRACTICE_COMPLETE && speech == STATUS_PRACTICE_COMPLETE
        }

    }

    class Score {
        var exam: Int? = null  			// 0 ~ 100 是否有測驗評分
        var speech: Int? = null 			// 不管有無評分，都會回覆，優先使用 exam 測驗分數
    }

    companion object {
        // 0 #  新開始, 10 # 部分完成, 20 # 完全完成
        const val STATUS_NEW_PRACTICE = 0
        /**
         * Partial progress; this or any value other than 20 in a part makes isCompleted return
         * false.
         */
        const val STATUS_PRACTICE_NOT_COMPLETE = 10
        const val STATUS_PRACTICE_COMPLETE = 20
    }

    /**
     * Both keys hash only session, so changes to status, score, rating or favorite leave them the
     * same; a null session hashes to 0.
     */
    override val diffId: Any
        get() = session.hashCode()?:0

    override val diffContent: Any
        get() = session.hashCode()?:0

}
