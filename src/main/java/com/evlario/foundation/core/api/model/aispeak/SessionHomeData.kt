package com.evlario.foundation.core.api.model.aispeak

import com.evlario.foundation.core.api.extension.IDiffData

/**
 * AISlang V2 - 获取首页课程
 *
 * 返回包含免费课程和最新课程的聚合数据
 *
 * @param freeSessions 免费课程列表
 * @param latestSessions 最新课程列表
 */
class SessionHomeData : IDiffData {
    /** 免费课程列表 */
    var freeSessions: List<SessionInfo>? = null
    
    /** 最新课程列表 */
    var latestSessions: List<SessionInfo>? = null

    /**
     * Both diff id and content hash only freeSessions, so a change confined to latestSessions
     * produces the same values; a null list yields 0.
     */
    override val diffId: Any get() = freeSessions?.hashCode() ?: 0
    override val diffContent: Any get() = freeSessions?.hashCode() ?: 0
}
