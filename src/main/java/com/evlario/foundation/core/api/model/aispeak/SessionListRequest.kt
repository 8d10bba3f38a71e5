/*
 * Holds the paging and filter parameters for the session-list request, each nullable and
 * Gson-serialized under a lowercase key; companion factories fill common combinations.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

/**
 * AISlang V2 - 获取课程列表请求参数
 *
 * 支持分页获取和各种过滤条件
 *
 * @param free 是否获取免费课程列表
 * @param latestn 最近n天内的最新列表
 * @param leveltag 级别过滤标签
 * @param n 每页数量
 * @param page 页码
 */
class SessionListRequest(
    /** 是否获取免费课程列表 */
    @SerializedName("free")
    var free: Int? = null,
    
    /** 最近n天内的最新列表 */
    @SerializedName("latestn")
    var latestn: Int? = null,
    
    /** 级别过滤标签 */
    @SerializedName("leveltag")
    var leveltag: String? = null,
    
    /** 每页数量 */
    @SerializedName("n")
    var n: Int? = null,
    
    /** 页码 */
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("cid")
    var cid: String? = null,

) {
    companion object {
        /**
         * Every field stays null, so no filter or paging value is set.
         */
        @JvmStatic
        fun create(): SessionListRequest = SessionListRequest()
        
        /**
         * Pages through the list for a given cid, leaving free, latestn and leveltag null.
         */
        @JvmStatic
        fun create(n: Int, page: Int, cid: String?): SessionListRequest = SessionListRequest(n = n, page = page, cid=cid)
        
        /**
         * Passes each of the six arguments straight through, and any of them may be null; unlike
         * the home request, no default count applies.
         */
        @JvmStatic
        fun create(
            free: Int?,
            latestn: Int?,
            leveltag: String?,
            n: Int?,
            page: Int?,
            cid: String?
        ): SessionListRequest = SessionListRequest(
            free = free,
            latestn = latestn,
            leveltag = leveltag,
            n = n,
            page = page,
            cid=cid
        )
    }
}
