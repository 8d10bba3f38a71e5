package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

// 第一次進入，無 cid 傳入空字串 ""
// 每次打開 APP 一定要重打一次 sideKey，若　API 回傳 commit,無 cid,需重新呼叫
class AiBaseRequest(
  @SerializedName("sid") var sid: Int? = null,
  @SerializedName("cid") var cid: String? = null
) {
    /**
     * create passes both values straight to the constructor; a null sid or cid is kept, not
     * defaulted.
     */
    companion object {

        @JvmStatic
        fun create(
            sid: Int?, cid: String?
        ): AiBaseRequest {
            return AiBaseRequest(sid, cid)
        }
    }
}
