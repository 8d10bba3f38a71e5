/*
 * Carries Gson-parsed classroom entry parameters from the AI preview page, exposing a nullable
 * playback field as a non-null flag.
 */
package com.evlario.foundation.core.http.jsbridge

import com.google.gson.annotations.SerializedName

/**
 *  AI 预习页面进入教室参数
 */
class AIRoomInfo {

    /**
     * lessonId
     */
    @SerializedName("lessonId")
    var lessonId: String? = null

    /**
     * 课程课时id
     */
    @SerializedName("lessonScheduleId")
    var lessonScheduleId: String? = null

    /**
     * 是否是回放
     */
    @SerializedName("isPlayback")
    private var _isPlayback: Boolean? = false

    constructor() {
        _isPlayback = false
    }

    /**
     * No backing field, so Gson only maps _isPlayback; null reads as false.
     */
    var isPlayback: Boolean
        get() = _isPlayback ?: false
        set(value) {
            _isPlayback = value
        }
}
