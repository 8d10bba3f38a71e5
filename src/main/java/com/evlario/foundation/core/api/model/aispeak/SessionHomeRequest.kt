/*
 * Carries the per-list session count, serialized by Gson as "n", for the home-sessions request.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

/**
 * AISlang V2 - 获取首页课程请求参数
 *
 * @param n 每个列表返回的课程数量，默认10条
 */
class SessionHomeRequest(
    /** 每个列表返回的课程数量 */
    @SerializedName("n")
    var n: Int? = 10
) {
    companion object {
        @JvmStatic
        fun create(): SessionHomeRequest = SessionHomeRequest()
        
        /**
         * Uses the given count instead of the default of 10.
         */
        @JvmStatic
        fun create(n: Int): SessionHomeRequest = SessionHomeRequest(n = n)
    }
}
