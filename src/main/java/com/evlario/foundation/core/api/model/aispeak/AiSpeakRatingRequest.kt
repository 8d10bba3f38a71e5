package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

// 第一次進入，無 cid 傳入空字串 ""
// 每次打開 APP 一定要重打一次 sideKey，若　API 回傳 commit,無 cid,需重新呼叫
// 評分資料針對 sessionId, userId，拿一次打一次　API
class AiSpeakRatingRequest(
  @SerializedName("cid") var cid: String? = null,
  @SerializedName("sid") var sid: Int? = null,
  @SerializedName("rating")
  var rating: Int? = null, // 評分：0 ~ 5，0 為取消,1-5 為星等評分
  @SerializedName("comment")
  var comment: String? = null
) {
    /**
     * rating takes a non-null Int here; per the field note, 0 clears the rating and 1 to 5 are
     * stars.
     */
    companion object {
        @JvmStatic
        fun create(
            cid: String?,
            sid: Int?,
            rating: Int,
            comment: String?
        ): AiSpeakRatingRequest {
            return AiSpeakRatingRequest(cid, sid, rating, comment)
        }
    }
}
