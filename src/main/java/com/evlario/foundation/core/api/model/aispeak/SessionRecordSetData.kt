/*
 * Wraps the audio URL returned after a session recording is set.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.evlario.foundation.core.api.extension.IDiffData

/**
 * AISlang V2 - 设置课程录音数据
 *
 * 设置课程录音信息后返回的数据
 */
class SessionRecordSetData : IDiffData {
    /** 音频URL */
    var audioUrl: String? = null

    /**
     * Hash of the URL, or 0 when it is null; diffContent uses the same value.
     */
    override val diffId: Any get() {
        return audioUrl?.hashCode() ?: 0
    }

    override val diffContent: Any get() {
        return audioUrl?.hashCode() ?: 0
    }
}
