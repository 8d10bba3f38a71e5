package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

/**
 * AISlang V2 - 获取课程完整录音请求参数
 *
 * @param sid 课程ID
 * @param cid 设备ID
 * @param countId 录制计数ID
 */
class SessionRecordCompleteRequest(
    /** 课程ID */
    @SerializedName("sid")
    var sid: Int? = null,
    
    /** 设备ID */
    @SerializedName("cid")
    var cid: String? = null,
    
    /** 录制计数ID */
    @SerializedName("countid")
    var countId: Int? = null
) {
    /**
     * All three arguments may be null; Gson by default omits null fields from the request.
     */
    companion object {
        @JvmStatic
        fun create(sid: Int?, cid: String?, countId: Int?): SessionRecordCompleteRequest =
            SessionRecordCompleteRequest(sid = sid, cid = cid, countId = countId)
    }
}
