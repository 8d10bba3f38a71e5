package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

// 第一次進入，無 cid 傳入空字串 ""
// 每次打開 APP 一定要重打一次 sideKey，若　API 回傳 commit,無 cid,需重新呼叫
class SessionContentRequest(@SerializedName("cid") var cid: String? = null,
                            // 練習組別 session id
                            @SerializedName("sid") var sid: Int? = null
) {

    /**
     * sid is the practice session id; a null cid should be sent as "" on first entry, per the
     * note.
     */
    companion object {
        @JvmStatic
        fun create(
            cid: String?,
            sid: Int?
        ): SessionContentRequest {
            return SessionContentRequest(cid, sid)
        }
    }
}
