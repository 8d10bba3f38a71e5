package com.evlario.foundation.core.api.model.aispeak

import com.evlario.foundation.core.api.extension.IDiffData

/**
 * AISlang V2 - 获取课程完整录音数据
 *
 * 返回课程的完整录音信息和音频URL列表
 *
 * @param role 角色
 * @param display 显示名称
 * @param audioList 音频数据列表（包含完整录音音频URL）
 */
class SessionRecordCompleteData : IDiffData {
    /** 角色 */
    var role: String? = null
    
    /** 显示名称 */
    var display: String? = null

    /**
     * Score is nullable and has no default, so a missing field stays null rather than 0.
     */
    var score: Int? = null
    
    /** 音频数据列表 */
    var audioList: List<AudioData>? = null

    /**
     * Diff values hash only audioList, so role, display or score changes alone are not seen as
     * different.
     */
    override val diffId: Any get() = audioList?.hashCode() ?: 0
    override val diffContent: Any get() = audioList?.hashCode() ?: 0

    /**
     * AISlang V2 - 音频数据项
     */
    class AudioData {
        /** 音频URL */
        var audioUrl: String? = ""

        /**
         * sentenceId defaults to 0 when absent from the response.
         */
        var sentenceId: Int = 0
        
        /** 音频长度 */
        var audioLen: Float = 0f
    }
}
