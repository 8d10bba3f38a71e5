/*
 * Holds one session's details as mapped from JSON through Gson's @SerializedName keys. Most
 * numeric fields sit in nullable private backing fields behind non-null properties, whose getters
 * substitute 0 when the value is null, or -1 for maxCount. Permission flags live in the nested
 * ExtendInfo and ButtonControl objects. These stay private and are read only through the boolean
 * accessor functions, each of which yields false when the nested object or its flag is null. Two
 * helpers turn the start time and the level range into display strings.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SessionInfoData : BaseEntry() {

    /**
     * Every flag is a nullable Boolean starting at false; a JSON null leaves it null, which the
     * outer accessors then treat as false.
     */
    class ExtendInfo {

        @SerializedName("sessionEvaluationMsg")
        var sessionEvaluationMsg: String? = null

        @SerializedName("isAttended")
        var isAttended: Boolean? = false

        @SerializedName("canCancel")
        var canCancel: Boolean? = false

        @SerializedName("isFollowConsultant")
        var isFollowConsultant: Boolean? = false

        @SerializedName("canShowVideo")
        var canShowVideo: Boolean? = false

        @SerializedName("canEnter")
        var canEnter: Boolean? = false

        // 可以使用 tutor spot light
        @SerializedName("canShowSpotlight")
        var canShowSpotlight: Boolean? = false

        // ====== 塞道课中 session 评价的相关信息 -- 开始
        // 可以评价 tutor 或讲师
        @SerializedName("canSetSessionEvaluation")
        var canSetSessionEvaluation: Boolean? = false

        // 是否可以布置作业
        @SerializedName("canSetHomework")
        var canSetHomework: Boolean? = false

        // 是否可以显示 material
        @SerializedName("canShowMateral")
        var canShowMateral: Boolean? = false

        // 是否可以显示 vocabulary
        @SerializedName("canShowVocabulary")
        var canShowVocabulary: Boolean? = false
        // ====== 塞道课中 session 评价的相关信息 -- 结束

        @SerializedName("isTutorGlass")
        var isTutorGlass : Boolean? = false

    }

    // 与 consultant 的下属 tutor 相关的 button 是否显示的判断
    class ButtonControl {
        /**
         * Read through canShowConsultantFeedback, which turns a missing ButtonControl or a null
         * value into false.
         */
        @SerializedName("consultantFeeback")
        var consultantFeeback: Boolean? = false

        @SerializedName("englishQuestion")
        var englishQuestion: Boolean? = false
    }

    @SerializedName("sessionSn")
    var sessionSn: String? = null

    @SerializedName("sessionLevel")
    var sessionLevel: String? = null

    @SerializedName("sessionMinLevel")
    var sessionMinLevel: String? = null

    @SerializedName("sessionMaxLevel")
    var sessionMaxLevel: String? = null

    @SerializedName("period")
    private var _sessionPeriod: Int? = 0
    /**
     * Reads 0 when the backing field is null, e.g. for a JSON "period": null; the setter always
     * stores a non-null value.
     */
    var sessionPeriod: Int
        get() = _sessionPeriod ?: 0
        set(value) {
            _sessionPeriod = value
        }

    @SerializedName("sessionEndDateTime")
    private var _sessionEndDateTime: Long? = 0
    var sessionEndDateTime: Long
        get() {
            return _sessionEndDateTime ?: 0
        }
        set(value) {
            _sessionEndDateTime = value
        }

    @SerializedName("sessionStartDateTime")
    private var _sessionStartDateTime: Long? = 0
    /**
     * Treated as epoch milliseconds by getSessionTimeToString; a null backing value reads as 0,
     * which formats as the epoch instant.
     */
    var sessionStartDateTime: Long
        get() {
            return _sessionStartDateTime ?: 0
        }
        set(value) {
            _sessionStartDateTime = value
        }

    @SerializedName("lobbySn")
    private var _lobbySn: Int? = 0
    var lobbySn: Int
        get() = _lobbySn ?: 0
        set(value) {
            _lobbySn = value
        }

    @SerializedName("consultantSn")
    private var _consultantSn: Int? = 0
    var consultantSn: Int
        get() = _consultantSn ?: 0
        set(value) {
            _consultantSn = value
        }

    @SerializedName("sessionType")
    private var _sessionType: Int? = 0
    /**
     * Initialized from _sessionType's value at construction, which is 0, so it never reflects a
     * sessionType set later; neither field has a public accessor in this class.
     */
    @SerializedName("sstNumber")
    private var _sstNumber: Int? = _sessionType

    @SerializedName("sessionTypeName")
    var sessionTypeName: String? = null

    @SerializedName("consultantImage")
    var consultantImage: String? = null

    @SerializedName("consultantName")
    var consultantName: String? = null

    @SerializedName("consultantLast50SessionsScore")
    var consultantLast50SessionsScore: Double = 0.0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("titleEN")
    var titleEN: String? = null

    @SerializedName("introduction")
    var introduction: String? = null

    /**
     * Kept private so callers go through the accessor functions below, which supply false for a
     * null object.
     */
    @SerializedName("extendInfo")
    private var extendInfo: ExtendInfo? = null

    @SerializedName("buttonControl")
    private var buttonControl: ButtonControl? = null

    /**
     * Unlike the 0 used by the other numeric fields, -1 is what maxCount returns when the value is
     * missing or null.
     */
    @SerializedName("maxCount")
    private var _maxCount: Int? = -1
    var maxCount: Int
        get() = _maxCount ?: -1
        set(value) {
            _maxCount = value
        }

    /**
     * Starts from _sstNumber, so its initial value is 0; a JSON materialSn replaces it, and the
     * getter maps null to 0.
     */
    @SerializedName("materialSn")
    private var _materialSn: Int? = _sstNumber
    var materialSn: Int
        get() = _materialSn ?: 0
        set(value) {
            _materialSn = value
        }

    @SerializedName("materialImage")
    var materialImage: String? = null

    /**
     * 是否能显示 consultant feedback 按钮
     */
    fun canShowConsultantFeedback(): Boolean = buttonControl?.consultantFeeback ?: false

    /**
     * 可以评价讲师
     */
    fun canShowSessionEvaluation(): Boolean = extendInfo?.canSetSessionEvaluation ?: false

    /**
     * 可以布置作业
     */
    fun canShowHomework(): Boolean = extendInfo?.canSetHomework ?: false

    /**
     * 可以显示 Material
     */
    fun canShowMaterial(): Boolean = extendInfo?.canShowMateral ?: false

    /**
     * 可以显示 Vocabulary
     */
    fun canShowVocabulary(): Boolean = extendInfo?.canShowVocabulary ?: false

    /**
     * 可以互动提问
     */
    fun canShowEnglishQuestion(): Boolean = buttonControl?.englishQuestion ?: false

    /**
     * session 评价的提示信息
     */
    fun getSessionEvaluationMsg(): String? = extendInfo?.sessionEvaluationMsg

    /**
     * 是否参加过
     * Boolean类型 true 参加过/false 没参加过
     */
    fun isAttend(): Boolean = extendInfo?.isAttended ?: false

    /**
     * 是否可以取消
     */
    fun canCancel(): Boolean = extendInfo?.canCancel ?: false

    /**
     * 是否关注老师
     * Boolean类型 true 关注/false 没有关注
     */
    fun isFollowConsultant(): Boolean = extendInfo?.isFollowConsultant ?: false

    /**
     * 标示有没有录制
     */
    fun canShowVideo() = extendInfo?.canShowVideo ?: false

    /**
     * 是否可以进入
     */
    fun canEnter() = extendInfo?.canEnter ?: false

    /**
     * 可以使用tutor聚光灯
     */
    fun canShowSpotlight() = extendInfo?.canShowSpotlight ?: false

    /**
     * 是否有 Tutor Glass 功能
     */
    fun isTutorGlass() = extendInfo?.isTutorGlass ?: false

    /**
     * Formats only the hour and minute of sessionStartDateTime, in the JVM's default time zone,
     * with Locale.US fixing the formatting locale whatever the device's is. For example, 0 in a
     * UTC zone gives "00:00".
     */
    fun getSessionTimeToString(): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        return sdf.format(Date(this.sessionStartDateTime))
    }

    /**
     * Returns an empty string when either bound is null or empty, or when either parsed value
     * reaches ERROR_LEVEL. Otherwise it returns one number when both bounds parse equal, else a
     * range. Examples: "3","5" gives "3 - 5"; "4","4" gives "4"; "3","13" gives "". Non-numeric
     * bounds make toInt throw NumberFormatException.
     */
    fun sessionLevelString(): String {
        val minStr = sessionMinLevel
        if (minStr.isNullOrEmpty()) {
            return ""
        }

        val maxStr = sessionMaxLevel
        if (maxStr.isNullOrEmpty()) {
            return ""
        }

        val min = minStr.toInt()
        val max = maxStr.toInt()

        if (max >= ERROR_LEVEL || min >= ERROR_LEVEL) {
            return ""
        }

        // Equality is on the parsed ints but the original strings are returned, so "04" and "4"
        // yield "04".
        return if (min == max) minStr else "$minStr - $maxStr"
    }

    companion object {
        const val ERROR_LEVEL = 13
    }
}
