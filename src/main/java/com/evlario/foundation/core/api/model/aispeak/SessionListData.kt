package com.evlario.foundation.core.api.model.aispeak

import com.evlario.foundation.core.api.extension.IDiffData

/**
 * AISlang V2 - 获取课程列表数据
 *
 * 分页结构（sessions + pagination）
 *
 * @param sessions 课程列表
 * @param pagination 分页信息
 */
class SessionListData : IDiffData {
    /** 课程列表 */
    var sessions: List<SessionInfo>? = null
    
    /** 分页信息 */
    var pagination: Pagination? = null

    /** 分页信息类 */
    class Pagination {
        /** 每页条数 */
        var n: Int = 0
        
        /** 当前页码 */
        var current: Int = 0
    }

    /**
     * Only the sessions list feeds the diff values, so a pagination change alone leaves them
     * unchanged; a null list gives 0.
     */
    override val diffId: Any get() = sessions?.hashCode() ?: 0
    override val diffContent: Any get() = sessions?.hashCode() ?: 0
}
