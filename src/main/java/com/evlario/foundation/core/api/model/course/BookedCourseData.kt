/*
 * Holds one page of booked sessions as parsed by Gson from JSON: paging counts and a cursor, plus
 * a list of Course entries, each carrying nested VideoInfo and ButtonControl objects. Every JSON
 * value lands in a nullable private backing field, and a public property reads it with a fallback
 * (0, false, 1 for style, an empty list or a default object), so a missing or null key never
 * surfaces as null to callers. Course also implements IDiffData by folding a few fields into
 * integer keys, and IDecorationTitle through two plain mutable strings.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDecorationTitle
import com.evlario.foundation.core.api.extension.IDiffData
import com.evlario.foundation.core.bean.BaseEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each count and the cursor read as 0 when their key is absent or null, so a 0 nextQueryStartTime
 * cannot be told apart from a missing one.
 */
class BookedCourseData : BaseEntry() {

    /**
     *    "dataCount": 17,
     *     "pageSize": 5,
     *     "nextQueryStartTime": 1689215400000,
     */
    @SerializedName("dataCount")
    private var _dataCount: Int? = 0
    var dataCount: Int
        get() = _dataCount ?: 0
        set(value) {
            _dataCount = value
        }

    @SerializedName("nextQueryStartTime")
    private var _nextQueryStartTime: Long? = 0L
    var nextQueryStartTime: Long
        get() = _nextQueryStartTime ?: 0L
        set(value) {
            _nextQueryStartTime = value
        }

    @SerializedName("pageSize")
    private var _pageSize: Int? = 0

    var pageSize: Int
        get() = _pageSize ?: 0
        set(value) {
            _pageSize = value
        }

    @SerializedName("planInfo")
    private var _courseList: MutableList<Course>? = mutableListOf()
    /**
     * When planInfo is missing or null, each read returns a new empty list that is not stored
     * back, so items added to it are lost; assign through the setter to keep a list.
     */
    var courseList: MutableList<Course>
        get() = _courseList ?: mutableListOf()
        set(value) {
            _courseList = value
        }

    /**
     * Every getter falls back to false, so a missing key, or a default ButtonControl handed out by
     * Course.buttonControl, yields all-false flags.
     */
    class ButtonControl : BaseEntry() {
        @SerializedName("canCancel")
        private var _canCancel: Boolean? = false

        @SerializedName("canCancelCycle")
        private var _canCancelCycle: Boolean? = false

        @SerializedName("enterSession")
        private var _enterSession: Boolean? = false

        @SerializedName("materal")
        private var _materal: Boolean? = false

        @SerializedName("preStudy")
        private var _preStudy: Boolean? = false

        @SerializedName("vocabulary") // 词汇
        private var _vocabulary: Boolean? = false

        @SerializedName("showDetail")
        private var _showDetail: Boolean? = false

        var canCancel: Boolean
            get() = _canCancel ?: false
            set(value) {
                _canCancel = value
            }

        var canCancelCycle: Boolean
            get() = _canCancelCycle ?: false
            set(value) {
                _canCancelCycle = value
            }

        var enterSession: Boolean
            get() = _enterSession ?: false
            set(value) {
                _enterSession = value
            }

        var materal: Boolean
            get() = _materal ?: false
            set(value) {
                _materal = value
            }

        var preStudy: Boolean
            get() = _preStudy ?: false
            set(value) {
                _preStudy = value
            }

        var vocabulary: Boolean
            get() = _vocabulary ?: false
            set(value) {
                _vocabulary = value
            }

        var showDetail: Boolean
            get() = _showDetail ?: false
            set(value) {
                _showDetail = value
            }

    }

    /**
     * Times are epoch milliseconds, as the sample shows, and each one reads as 0 when its key is
     * missing.
     */
    class VideoInfo : BaseEntry() {
        /**
         * "videoFileName": "9-sn-aw-2-lesson-2-demoview.zip",
         *       "videoEndTime": 1691892186000,
         *       "videoStartTime": 1691887386000
         */

        // 视频开始时间
        @SerializedName("videoStartTime")
        private var _videoStartTime: Long? = 0L
        var videoStartTime: Long
            get() = _videoStartTime ?: 0L
            set(value) {
                _videoStartTime = value
            }


        // 视频结束时间
        @SerializedName("videoEndTime")
        private var _videoEndTime: Long? = _videoStartTime
        /**
         * The backing field above is initialised from _videoStartTime, which is still 0L at that
         * point because initialisers run in declaration order, so both start at 0L; JSON values
         * then overwrite each one separately.
         */
        var videoEndTime: Long
            get() = _videoEndTime ?: 0L
            set(value) {
                _videoEndTime = value
            }


        // 视频文件名称
        @SerializedName("videoFileName")
        var videoFileName: String? = null

    }

    // 单次课程
    class Course : BaseEntry(), IDiffData, IDecorationTitle {

        /**
         * The integer status codes are kept raw, and only sessionStatus feeds diffContent, so a
         * change to period or roomStatus alone leaves that key unchanged.
         */
        @SerializedName("sessionStatus")
        private var _sessionStatus: Int? = 0
        var sessionStatus: Int
            get() = _sessionStatus ?: 0
            set(value) {
                _sessionStatus = value
            }

        @SerializedName("period")
        private var _period: Int? = 0
        var period: Int
            get() = _period ?: 0
            set(value) {
                _period = value
            }

        @SerializedName("roomStatus")
        private var _roomStatus: Int? = 0
        var roomStatus: Int
            get() = _roomStatus ?: 0
            set(value) {
                _roomStatus = value
            }

        @SerializedName("sessionEndTime")
        private var _sessionEndTime: Long? = null
        var sessionEndTime: Long
            get() = _sessionEndTime ?: 0L
            set(value) {
                _sessionEndTime = value
            }

        @SerializedName("sessionStartTime")
        private var _sessionStartTime: Long? = null
        var sessionStartTime: Long
            get() = _sessionStartTime ?: 0L
            set(value) {
                _sessionStartTime = value
            }


        @SerializedName("title")
        var title: String? = null

        @SerializedName("titleEN")
        var titleEN: String? = null

        @SerializedName("itemTags")
        var itemTags: String? = null

        @SerializedName("introduction")
        var introduction: String? = null

        @SerializedName("sessionSn")
        var sessionSn: String? = null

        @SerializedName("consultantSn")
        private var _consultantSn: Int? = 0
        var consultantSn: Int
            get() = _consultantSn ?: 0
            set(value) {
                _consultantSn = value
            }

        @SerializedName("consultantImage")
        var consultantImage: String? = null

        @SerializedName("consultantName")
        var consultantName: String? = null

        @SerializedName("sessionType") // 课程类型
        private var _sessionType: Int? = 0
        var sessionType: Int
            get() = _sessionType ?: 0
            set(value) {
                _sessionType = value
            }

        @SerializedName("sstNumber") // 1v2  1v1
        private var _sstNumber: Int? = 0
        var sstNumber: Int
            get() = _sstNumber ?: 0
            set(value) {
                _sstNumber = value
            }

        @SerializedName("style") // 1, 是一对一, 2是一对多
        private var _style: Int? = 1
        /**
         * Unlike the other numeric fields, the fallback here is 1, matching the initialiser, so a
         * missing style reads as 1 rather than 0.
         */
        var style: Int
            get() = _style ?: 1
            set(value) {
                _style = value
            }

        @SerializedName("sstNumberName")
        var sstNumberName: String? = null

        @SerializedName("lobbySn")
        var lobbySn: Long? = null

        /**
         * The setter is private, so only reflection-based parsing such as Gson's fills this field
         * and lobbyType below.
         */
        @SerializedName("place") // 手机端显示何处
        var place: Int? = null
            private set

        @SerializedName("materialSn")
        var materialSn: String? = null

        @SerializedName("materialImage")
        var materialImage: String? = null

        @SerializedName("lobbyType") // 厅类型
        var lobbyType: String? = null
            private set

        @SerializedName("vbsInfo") // 有此字段，表示有录屏文件
        private var _videoInfo: VideoInfo? = null
        /**
         * While the field is null, every read builds a new all-default VideoInfo without storing
         * it, so changes made to that instance are lost; assign through the setter instead.
         */
        var videoInfo: VideoInfo
            get() = _videoInfo ?: VideoInfo()
            set(value) {
                _videoInfo = value
            }

        @SerializedName("buttonControl")
        private var _buttonControl: ButtonControl? = null
        /**
         * Same pattern: a null field yields a fresh ButtonControl on each read, with all flags
         * false.
         */
        var buttonControl: ButtonControl
            get() = _buttonControl ?: ButtonControl()
            set(value) {
                _buttonControl = value
            }

        @SerializedName("lobbySession") // 是否是常驻厅的课程，  只有常驻厅使用这个，其它不用
        private var _isLobbySession: Boolean? = false
        var isLobbySession: Boolean
            get() = _isLobbySession ?: false
            set(value) {
                _isLobbySession = value
            }

        @SerializedName("isCycle") // 常驻厅 true表示每周的常驻厅, false表示单次课
        private var _isCycle: Boolean? = false
        var isCycle: Boolean
            get() = _isCycle ?: false
            set(value) {
                _isCycle = value
            }

        @SerializedName("onLine") // 这节课是否显示 上课按钮
        private var _online: Boolean? = false

        var online: Boolean
            get() = _online ?: false
            set(value) {
                _online = value
            }

        /**
         * SimpleDateFormat formats in the device's default time zone unless told otherwise. A time
         * of 0, which is also what a missing time reads as, gives an empty string. A new formatter
         * is built on each call, so no SimpleDateFormat instance, which is not thread-safe, is
         * shared.
         */
        fun getHumanEndDate(): String {
            return if (sessionEndTime == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(sessionEndTime))
        }

        fun getHumanStartDate(): String {
            return if (sessionStartTime == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(sessionStartTime))
        }

        // diff
        override val diffId: Any
            get() {
                // This is a 17/31 hash fold over sessionSn, title and start time, and Int
                // arithmetic wraps silently on overflow. With all three null or 0: 17*31 = 527,
                // 527*31 = 16337, 16337*31 = 506447.
                var result = 17
                result = result * 31 + (sessionSn?.hashCode() ?: 0)
                result = result * 31 + (title?.hashCode() ?: 0)
                // Long.hashCode() XORs the upper and lower 32 bits, so distinct start times can
                // contribute the same value.
                result = result * 31 + sessionStartTime.hashCode()
                return result
            }

        override val diffContent: Any
            get() {
                // The content key covers only title and sessionStatus; with a null title and
                // status 2 it is 527*31 + 2 = 16339.
                var result = 17
                result = result * 31 + (title?.hashCode() ?: 0)
                result = result * 31 + sessionStatus
                return result
            }

        /**
         * Plain mutable state required by IDecorationTitle; nothing in this class reads or writes
         * it.
         */
        override var decorationTitle: String? = null

        override var parentTitle: String? = null
    }

    /**
     * Three room states in increasing order of access: neither preview nor entry, preview only,
     * and entry.
     */
    companion object {
        const val ROOM_CAN_NOT_PREVIEW_AND_ENTER: Int = 0    // 不可以进入且不能预览
        const val ROOM_CAN_PREVIEW: Int = 1                  // 可以预览
        const val ROOM_CAN_ENTER: Int = 2                    // 可以进入
    }
}
