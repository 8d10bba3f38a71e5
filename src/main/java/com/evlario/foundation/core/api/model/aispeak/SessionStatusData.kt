package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

/**
 * AISlang V2 - 课程状态数据（响应）
 *
 * 状态分别对应应用程序中的不同功能
 * @param sessionId 课程ID
 * @param status 课程状态对象，包含各个功能的状态
 * @param score 课程评分对象，包含考试、语音评分
 */
class SessionStatusData : IDiffData{
    /** 课程ID */
    @SerializedName("sessionId")
    var sessionId: Int = 0
    
    /** 课程状态对象 */
    @SerializedName("status")
    var status: Status? = null
    
    /** 课程评分对象 */
    @SerializedName("score")
    var score: Score? = null
    
    /** 收藏状态 */
    @SerializedName("favorite")
    var favorite: Int? = 0

    /**
     * 课程状态信息类
     */
    class Status {
        /** 考试状态 */
        var exam: Int = 0
        
        /** 考试进行中状态 */
        var examOngoing: Int = 0
        /** 语音状态 */
        var speech: Int = 0
        /** 语音进行中状态 */
        var speechOngoing: Int = 0
        
        /** 词汇状态 */
        var vocabulary: Int = 0
        
        /** 对话1状态 */
        var conversation1: Int = 0
        
        /** 对话2状态 */
        var conversation2: Int = 0


    }
    
    /**
     * 课程评分信息类
     */
    class Score {
        /** 考试评分 */
        var exam: Int? = null
        
        /** 语音评分 */
        var speech: Int? = null
    }

    /**
     * Diff id and content are both the sessionId, so a status, score or favorite change on the
     * same session is not reported as a content change.
     */
    override val diffId: Any get() {
        return sessionId
    }

    override val diffContent: Any get() {
        return sessionId
    }
}
