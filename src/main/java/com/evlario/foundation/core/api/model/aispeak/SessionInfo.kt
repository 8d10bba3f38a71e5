package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

/**
 * AISlang V2 - 课程信息
 *
 * 通用课程信息结构，用于列表展示
 *
 * @param title 标题（支持多语言）
 * @param description 描述（支持多语言）
 * @param topic 主题（支持多语言）
 * @param topicId 主题ID
 * @param level 级别
 * @param levelTag 级别标签
 * @param levelDisplay 级别显示名称
 */
class SessionInfo {
    /** 标题 */
    var title: Title? = Title()
    
    /** 描述 */
    var description: Description? = Description()
    
    /** 课程ID */
    var sessionId: Int = 0
    
    /** 主题 */
    var topic: Topic? = Topic()
    
    /** 主题ID */
    var topicId: Int = 0
    
    /** 级别 */
    var level: String = ""
    
    /** 级别标签 */
    var levelTag: String = ""
    
    /** 级别显示名称 */
    var levelDisplay: String = ""
    
    /** 封面图片URL */
    var coverUrl: String? = ""
    
    /** 是否发布 */
    var isPublish: Int = 0
    
    /** 发布时间 */
    var publishTime: Long = 0L

    /** 是否免费课程 0: 否 1: 是 */
    var isFree: Int = 0
    
    /** 订单ID */
    var orderId: Int = 0

    /**
     * Duration has no SerializedName, so Gson maps it by the field name "duration".
     */
    var duration: Int = 0

    // 用户学习状态
    // 0: NEW_PRACTICE 1: PRACTICE_NOT_COMPLETE 2: PRACTICE_COMPLETE
    @SerializedName("learnStatus")
    var learnStatus: Int? = null

    /**
     * True only when learnStatus is exactly 2; null, 0, 1 or any other value count as not
     * completed.
     */
    val isCompleted: Boolean
        get() = learnStatus == 2
    
    /**
     * These constants match the learnStatus values 0, 1 and 2 listed above; isCompleted compares
     * against the literal 2 rather than STATUS_PRACTICE_COMPLETE.
     */
    companion object {
        const val STATUS_NEW_PRACTICE = 0
        const val STATUS_PRACTICE_NOT_COMPLETE = 1
        const val STATUS_PRACTICE_COMPLETE = 2
    }
    
    /** 标题（多语言） */
    class Title {
        /**
         * Each multilingual holder carries only the en and tw keys; other languages in the payload
         * are dropped by Gson.
         */
        var en: String? = null
        var tw: String? = null
    }
    
    /** 描述（多语言） */
    class Description {
        var en: String? = null
        var tw: String? = null
    }
    
    /** 主题（多语言） */
    class Topic {
        var en: String? = null
        var tw: String? = null
    }
}
