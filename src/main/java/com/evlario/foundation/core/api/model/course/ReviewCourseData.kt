/*
 * Models one page of review-course results read from JSON by Gson: paging fields, a list of
 * ClassInfo session entries, and per-session ExtendInfo flags. Each scalar lives in a nullable
 * private field named by @SerializedName. A public non-null property reads that field through an
 * elvis fallback, so a key that is missing or null in the JSON reads as 0, 0L, 0f, false or an
 * empty list. ClassInfo also implements IDiffData by folding a few fields into hash codes: one
 * value for item identity and one for visible content. The fields are independent mutable state,
 * and no call order is required.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData
import com.evlario.foundation.core.bean.BaseEntry

/**
 * The public properties have no backing field of their own, since their accessors only touch the
 * underscore fields. Gson therefore sees and fills only the annotated underscore fields, and
 * setting a property writes that same field.
 */
class ReviewCourseData : BaseEntry() {
    @SerializedName(value = "pageIndex")
    private var _pageIndex: Int? = 0
    /**
     * Worked case: JSON {"pageIndex": null} stores null in _pageIndex, and this getter then
     * returns 0 instead of throwing.
     */
    var pageIndex: Int
        get() = _pageIndex ?: 0
        set(value) {
            _pageIndex = value
        }

    @SerializedName(value = "pageSize")
    private var _pageSize: Int? = 0
    var pageSize: Int
        get() = _pageSize ?: 0
        set(value) {
            _pageSize = value
        }

    @SerializedName(value = "dataCount")
    private var _dataCount: Int? = _pageSize
    var dataCount: Int
        get() = _dataCount ?: 0
        set(value) {
            _dataCount = value
        }

    @SerializedName(value = "nextQueryStartTime")
    private var _nextQueryStartTime: Long? = 0L
    /**
     * Reads 0L when the key is absent. ReviewCourseReq carries a request field of the same name.
     */
    var nextQueryStartTime: Long
        get() = _nextQueryStartTime ?: 0L
        set(value) {
            _nextQueryStartTime = value
        }

    @SerializedName(value = "classInfo")
    private var _classInfoList: List<ClassInfo>? = ArrayList()
    var classInfoList: List<ClassInfo>
        get() = _classInfoList ?: ArrayList()
        set(value) {
            _classInfoList = value
        }

    /**
     * Built from the public getters, so null fields print as their fallback values. List elements
     * print through ClassInfo.toString.
     */
    override fun toString(): String {
        return "DataBean{" +
            "pageIndex=" + pageIndex +
            ", pageSize=" + pageSize +
            ", dataCount=" + dataCount +
            ", classInfo=" + classInfoList +
            '}'
    }

    /**
     * String fields here stay nullable with no fallback, unlike the numeric fields, so callers
     * must handle null titles, ids and image values themselves.
     */
    class ClassInfo : IDiffData {
        /**
         * 复习课sessionSn
         */
        @SerializedName(value = "sessionSn")
        var sessionSn: String? = null

        /**
         * 作业得分
         */
        @SerializedName(value = "homeworkScore")
        private var _homeworkScore: Int? = 0
        var homeworkScore: Int
            get() = _homeworkScore ?: 0
            set(value) {
                _homeworkScore = value
            }

        /**
         * 课程类型
         */
        @SerializedName(value = "sessionType")
        private var _sessionType: Int? = 0
        var sessionType: Int
            get() = _sessionType ?: 0
            set(value) {
                _sessionType = value
            }

        /**
         * 课程是当前报读的第几期
         */
        @SerializedName(value = "sstNumber")
        private var _sstNumber: Int? = 0
        var sstNumber: Int
            get() = _sstNumber ?: 0
            set(value) {
                _sstNumber = value
            }

        /**
         * 课程期别
         */
        @SerializedName(value = "period")
        private var _period: Int? = 0
        var period: Int
            get() = _period ?: 0
            set(value) {
                _period = value
            }

        /**
         * 大厅编号
         */
        @SerializedName(value = "lobbySn")
        private var _lobbySn: Int? = 0
        var lobbySn: Int
            get() = _lobbySn ?: 0
            set(value) {
                _lobbySn = value
            }

        /**
         * 复习课课程名称
         */
        @SerializedName(value = "title")
        var title: String? = null

        /**
         * 复习课课程英文名称
         */
        @SerializedName(value = "titleEN")
        var titleEN: String? = null

        /**
         * 课程介绍
         */
        @SerializedName(value = "introduction")
        var introduction: String? = null

        /**
         * 复习课课件编号
         */
        @SerializedName(value = "materialSn")
        var materialSn: String? = null

        /**
         * 复习课导师编号
         */
        @SerializedName(value = "consultantSn")
        var consultantSn: String? = null

        /**
         * 复习课导师姓名
         */
        @SerializedName(value = "consultantName")
        var consultantName: String? = null

        /**
         * 复习课导师头像
         */
        @SerializedName(value = "consultantImage")
        var consultantImage: String? = null

        /**
         * 导师最近50节课评分
         */
        @SerializedName(value = "consultantLast50SessionsScore")
        private var _consultantLast50SessionsScore: Float? = 0.0f
        /**
         * Reads 0f when the score is absent or null.
         */
        var consultantLast50SessionsScore: Float
            get() = _consultantLast50SessionsScore ?: 0f
            set(value) {
                _consultantLast50SessionsScore = value
            }

        /**
         * 复习课开始时间，单位(毫秒)
         */
        @SerializedName(value = "sessionStartDateTime")
        private var _sessionStartDateTime: Long? = 0L
        var sessionStartDateTime: Long
            get() = _sessionStartDateTime ?: 0L
            set(value) {
                _sessionStartDateTime = value
            }

        /**
         * 复习课结束时间，单位（毫秒）
         */
        @SerializedName(value = "sessionEndDateTime")
        private var _sessionEndDateTime: Long? = 0L
        var sessionEndDateTime: Long
            get() = _sessionEndDateTime ?: 0L
            set(value) {
                _sessionEndDateTime = value
            }

        /**
         * 复习课安排日期
         */
        @SerializedName(value = "sessionStartDate")
        private var _sessionStartDate: Long? = 0L
        var sessionStartDate: Long
            get() = _sessionStartDate ?: 0L
            set(value) {
                _sessionStartDate = value
            }


        @SerializedName(value = "extendInfo")
        var extendInfo: ExtendInfo? = null

        /**
         * Combines sessionSn and title in the 17/31 hash style, with null counting as 0. Worked
         * case: both null gives 17*31 = 527, then 527*31 = 16337. Int arithmetic wraps silently on
         * overflow. Other fields, such as homeworkScore or the times, do not affect this value.
         */
        override val diffId: Any get() {
            return 17.let {
                (it * 31) + (sessionSn?.hashCode() ?: 0)
            }.let {
                (it * 31) + (title?.hashCode() ?: 0)
            }
        }

        /**
         * Depends only on title and extendInfo.isAttended. With a null title: isAttended true
         * gives 16337 + 1231 = 17568, isAttended false gives 16337 + 1237 = 17574, and a null
         * extendInfo gives 16337. A missing extendInfo is therefore distinct from one that is not
         * attended.
         */
        override val diffContent: Any get() {
            return 17.let {
                (it * 31) + (title?.hashCode() ?: 0)
            }.let {
                (it * 31) + (extendInfo?.isAttended?.hashCode() ?: 0)
            }
        }

        /**
         * Reads through the public getters, so numeric nulls print as 0. A null String prints as
         * the text null, wrapped in quotes.
         */
        override fun toString(): String {
            return "VideoInfoBean{" +
                "sessionSn='" + sessionSn + '\'' +
                ", homeworkScore=" + homeworkScore +
                ", sessionType=" + sessionType +
                ", sstNumber=" + sstNumber +
                ", period=" + period +
                ", title='" + title + '\'' +
                ", titleEN='" + titleEN + '\'' +
                ", introduction='" + introduction + '\'' +
                ", materialSn='" + materialSn + '\'' +
                ", consultantSn='" + consultantSn + '\'' +
                ", consultantName='" + consultantName + '\'' +
                ", sessionStartDateTime=" + sessionStartDateTime +
                ", sessionEndDateTime=" + sessionEndDateTime +
                ", sessionStartDate=" + sessionStartDate +
                ", consultantImage=" + consultantImage +
                ", extendInfo=" + extendInfo +
                '}'
        }

        /**
         * 课程上课方式
         */
        @SerializedName(value = "attendLevel")
        var attendLevel: String? = null
    }

    /**
     * Holds per-session flags that read as false when absent or null. Only isAttended feeds
     * ClassInfo.diffContent, so changes to the other flags leave that value unchanged.
     */
    class ExtendInfo {
        @SerializedName(value = "isTutorGlass")
        private var _isTutorGlass: Boolean? = false
        var isTutorGlass: Boolean
            get() = _isTutorGlass ?: false
            set(value) {
                _isTutorGlass = value
            }

        /**
         * 课程是否已出席
         */
        @SerializedName(value = "isAttended")
        private var _isAttended: Boolean? = false
        var isAttended: Boolean
            get() = _isAttended ?: false
            set(value) {
                _isAttended = value
            }

        /**
         * 当前账号下复习课是否跟随之前的导师
         */
        @SerializedName(value = "isFollowConsultant")
        private var _isFollowConsultant: Boolean? = false
        var isFollowConsultant: Boolean
            get() = _isFollowConsultant ?: false
            set(value) {
                _isFollowConsultant = value
            }

        /**
         * 是否完成评价
         */
        @SerializedName(value = "sessionEvaluationFinished")
        private var _sessionEvaluationFinished: Boolean? = false
        var sessionEvaluationFinished: Boolean
            get() = _sessionEvaluationFinished ?: false
            set(value) {
                _sessionEvaluationFinished = value
            }

        /**
         * 是否需要进行课堂评价
         */
        @SerializedName(value = "canSetSessionEvaluation")
        private var _canSetSessionEvaluation: Boolean? = false
        var canSetSessionEvaluation: Boolean
            get() = _canSetSessionEvaluation ?: false
            set(value) {
                _canSetSessionEvaluation = value
            }

        /**
         * 作业是否完成评价
         */
        @SerializedName(value = "homeWorkFinished")
        private var _homeWorkFinished: Boolean? = false
        var homeWorkFinished: Boolean
            get() = _homeWorkFinished ?: false
            set(value) {
                _homeWorkFinished = value
            }

        /**
         * 课后作业是否需要评价
         */
        @SerializedName(value = "canSetHomework")
        private var _canSetHomework: Boolean? = false
        var canSetHomework: Boolean
            get() = _canSetHomework ?: false
            set(value) {
                _canSetHomework = value
            }

        /**
         * 是否可显示高光回顾
         */
        @SerializedName(value = "canShowSpotlight")
        private var _canShowSpotlight: Boolean? = false
        var canShowSpotlight: Boolean
            get() = _canShowSpotlight ?: false
            set(value) {
                _canShowSpotlight = value
            }

        /**
         * 是否可显示课堂录播
         */
        @SerializedName(value = "canShowVideo")
        private var _canShowVideo: Boolean? = false
        var canShowVideo: Boolean
            get() = _canShowVideo ?: false
            set(value) {
                _canShowVideo = value
            }

        /**
         * 是否可显示课件回顾
         */
        @SerializedName(value = "canShowMateral")
        private var _canShowMateral: Boolean? = false
        var canShowMateral: Boolean
            get() = _canShowMateral ?: false
            set(value) {
                _canShowMateral = value
            }

        /**
         * 是否可显示Vocabulary
         */
        @SerializedName(value = "canShowVocabulary")
        private var _canShowVocabulary: Boolean? = false
        var canShowVocabulary: Boolean
            get() = _canShowVocabulary ?: false
            set(value) {
                _canShowVocabulary = value
            }
    }
}
