/*
 * Gson-mapped quote item that implements the ITransferType contract. The url, picture, titles and
 * share fields read back what the JSON delivered. Most other contract members only log a warning
 * and return a fixed value (0, null or false), and getTarget and getShareUrl return theirs without
 * logging. The date, englishMonth and day values are derived from startTime as epoch milliseconds
 * in US locale, and each is empty when startTime is null.
 */
package com.evlario.foundation.core.api.model.appsetting

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.ITransferType
import com.evlario.foundation.core.bean.BaseEntry
import com.meldelin.android.foundation.log.VLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Quote : BaseEntry(), ITransferType {
    @SerializedName("id")
    var id: Int = 0

    /**
     * A Kotlin property named picUri would generate a getPicUri() accessor that clashes with the
     * override below, so the value lives in this private underscored field, which Gson fills by
     * its serialized name.
     */
    @SerializedName("picUri")
    private var _picUri: String? = null

    /**
     * item title
     */
    @SerializedName("title1")
    private var _title1: String? = null


    /**
     * item subtitle
     */
    @SerializedName("title2")
    private var _title2: String? = null


    /**
     * item jump url
     */
    @SerializedName("url")
    private var _url: String? = null


    @SerializedName("sharePicUri")
    private var _sharePicUri: String? = null


    @SerializedName("shareTitle")
    private var _shareTitle: String? = null


    @SerializedName("shareContent")
    private var _shareContent: String? = null


    @SerializedName("startTime")
    var startTime: Long? = null

    /**
     * Always returns 0, since setTransferType discards whatever it is given.
     */
    override fun getTransferType(): Int {
        VLog.w("quote can't getTransferType, ignore it.")
        return 0
    }

    override fun setTransferType(transferType: Int) {
        VLog.w("quote can't setTransferType, ignore it.")
    }

    override fun getUrl(): String? = _url

    override fun setUrl(url: String?) {
        _url = url
    }

    override fun getExtraUrl(): String? {
        VLog.w("quote can't getExtraUrl, ignore it.")
        return null
    }

    override fun setExtraUrl(url: String?) {
        VLog.w("quote can't setExtraUrl, ignore it.")
    }

    override fun setIsUseExtraUrl(isUseExtraUrl: Boolean?) {
        VLog.w("quote can't setIsUseExtraUrl, ignore it.")
    }

    /**
     * Always false, and getExtraUrl returns null, so only _url ever supplies a link.
     */
    override fun isUseExtraUrl(): Boolean = false

    override fun getPicUri(): String? = _picUri

    /**
     * Only logs, so _picUri keeps the value Gson parsed and getPicUri still returns the JSON
     * picture.
     */
    override fun setPicUri(picUri: String?) {
        VLog.w("quote can't setPicUri, ignore it.")
    }

    override fun getTitle1(): String? = _title1

    override fun setTitle1(title1: String?) {
        _title1 = title1
    }

    override fun getTitle2(): String? = _title2

    override fun setTitle2(title2: String?) {
        _title2 = title2
    }

    override fun getSharePicUri(): String? = _sharePicUri

    override fun setSharePicUri(sharePicUri: String?) {
        _sharePicUri = sharePicUri
    }

    override fun getShareTitle(): String? = _shareTitle

    override fun setShareTitle(shareTitle: String?) {
        _shareTitle = shareTitle
    }

    override fun getShareContent(): String? = _shareContent

    override fun setShareContent(shareContent: String?) {
        _shareContent = shareContent
    }

    override fun getGroupName(): String? {
        VLog.w("quote can't getGroupName, ignore it.")
        return null
    }

    override fun setGroupName(groupName: String?) {
        VLog.w("quote can't setGroupName, ignore it.")
    }

    override fun getTarget(): Int = 0

    override fun setTarget(target: Int) {
        VLog.w("quote can't setTarget, ignore it.")
    }

    override fun getShareUrl(): String? = null

    override fun setShareUrl(shareUrl: String?) {
        VLog.w("quote can't setShareUrl, ignore it.")
    }

    /**
     * Formats in the default time zone; with UTC, startTime 0 yields "1970-01-01". Each read
     * builds its own formatter, so no formatter state is shared between calls.
     */
    val date: String
        get() {
            val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            startTime?.let { return formatDate.format(Date(it)) ?: "" }
            return ""
        }

    val englishMonth: String
        get() {
            // "MMM" with Locale.US gives a three-letter English abbreviation such as "Jan",
            // whatever the device language.
            val formatMonth = SimpleDateFormat("MMM", Locale.US)
            startTime?.let { return formatMonth.format(Date(it)) ?: "" }
            return ""
        }

    val day: String
        get() {
            //01,02,03
            val formatDay = SimpleDateFormat("dd", Locale.US)
            // Day 5 of a month formats as "05".
            startTime?.let { return formatDay.format(Date(it)) ?: "" }
            return ""
        }
}
