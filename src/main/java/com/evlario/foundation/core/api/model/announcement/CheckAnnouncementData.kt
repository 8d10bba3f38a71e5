/*
 * Gson model for a paged announcement feed response, holding a page of Feed entries plus total
 * count, total pages, current page and page size. Gson fills private nullable backing fields.
 * Public properties read those fields with a fallback, so missing or null JSON values read as an
 * empty list or as 0.
 */
package com.evlario.foundation.core.api.model.announcement

import com.google.gson.annotations.SerializedName

class CheckAnnouncementData {
    // 消息
    @SerializedName("Feeds")
    private var _feeds: List<Feed>? = null
    /**
     * Returns a new empty list whenever the backing field is null, so callers can iterate without
     * a null check; the fresh list is not stored back.
     */
    var feeds: List<Feed>
        get() = _feeds ?: arrayListOf()
        set(value) { _feeds = value }

    // 总条数
    @SerializedName("TotalCount")
    private var _totalCount: Int? = 0
    /**
     * This and the paging values below follow the same rule: a null backing field reads as 0, and
     * the setter writes straight through.
     */
    var totalCount: Int
        get() = _totalCount ?: 0
        set(value) { _totalCount = value }

    // 总页数
    @SerializedName("TotalPage")
    private var _totalPage: Int? = 0
    var totalPage: Int
        get() = _totalPage ?: 0
        set(value) { _totalPage = value }

    // 当前页码
    @SerializedName("CurPage")
    private var _curPage: Int? = 0
    var curPage: Int
        get() = _curPage ?: 0
        set(value) { _curPage = value }

    // 每页条数
    @SerializedName("PageCount")
    private var _pageCount: Int? = 0
    var pageCount: Int
        get() = _pageCount ?: 0
        set(value) { _pageCount = value }

    /**
     * One announcement entry; only its numeric fields get the null-to-0 fallback, while its
     * strings stay nullable and callers must check them.
     */
    class Feed {
        // 消息 ID
        @SerializedName("FeedSettingsId")
        private var _feedSettingsId: Int? = 0
        var feedSettingsId: Int
            get() = _feedSettingsId ?: 0
            set(value) { _feedSettingsId = value }

        // Deeplink 地址
        @SerializedName("Url")
        var url: String? = null

        // 文本1
        @SerializedName("Title1")
        var title1: String? = null

        // 文本2
        @SerializedName("Title2")
        var title2: String? = null

        // 文本3
        @SerializedName("Title3")
        var title3: String? = null

        // 文本4
        @SerializedName("Title4")
        var title4: String? = null

        // 文本5
        @SerializedName("Event")
        var event: String? = null

        // 组ID
        @SerializedName("GroupId")
        private var _groupId: Int? = 0
        var groupId: Int
            get() = _groupId ?: 0
            set(value) { _groupId = value }

        // 組名
        @SerializedName("GroupName")
        var groupName: String? = null

        // 图片地址
        @SerializedName("PicUri")
        var picUri: String? = null

        // 有效时间
        @SerializedName("ActiveDate")
        var activeDate: String? = null

        // 目标 二进制
        @SerializedName("Target")
        private var _target: Int? = 0
        /**
         * Kept as the raw Int from JSON, with null read as 0; no bits are decoded here.
         */
        var target: Int
            get() = _target ?: 0
            set(value) { _target = value }

        // 传送类型 二进制
        @SerializedName("TransferType")
        private var _transferType: Int? = 0
        var transferType: Int
            get() = _transferType ?: 0
            set(value) { _transferType = value }

        // 分享标题
        @SerializedName("ShareTitle")
        var shareTitle: String? = null

        // 分享内容
        @SerializedName("ShareContent")
        var shareContent: String? = null

        // 分享图片
        @SerializedName("SharePicUri")
        var sharePicUri: String? = null
    }
}
