/*
 * Holds the app-settings payload that Gson fills through the @SerializedName keys, mostly as
 * nullable strings, and exposes them through typed accessors. Flag fields arrive as text and are
 * read as Booleans, and numeric text becomes an Int with a fallback when missing or unparsable.
 * Several link fields are read through functions taking a hostEnv, which return a built-in address
 * for hostEnv 3 and otherwise the server value or "". consultantFeedback and englishQuestion also
 * pass the chosen URL through the companion's token encoding, so each call stamps the current
 * time. Plain string properties wrap a nullable backing field and turn null into "".
 */
package com.evlario.foundation.core.api.model.appsetting

import com.google.gson.annotations.SerializedName
import com.evlario.old.EncryptionHelper
import com.evlario.foundation.core.bean.BaseEntry

class AppSettingData : BaseEntry() {
    /**
     * Integer codes for upgradeState, plus a pair of on/off codes; UPGRGRADE_STATE_NOMAL (0)
     * doubles as the upgradeState fallback.
     */
    companion object {
        const val UPGRGRADE_STATE_NOMAL = 0
        const val UPGRGRADE_STATE_SUGGEST = 1
        const val UPGRGRADE_STATE_COMPEL = 2
        const val UPGRGRADE_STATE_SUGGEST_JP = 3
        const val UPGRGRADE_STATE_COMPEL_JP = 4
        const val CLOSE_SESSION_OVER_POINT = 0
        const val OPEN_SESSION_OVER_POINT = 1
        /**
         * Fills the "{newMemberToken}" placeholder with the
         * EncryptionHelper.GetTree3Base64Encode encoding of "clientSn|timestamp", e.g. client
         * "123" at 1700000000000 ms encodes "123|1700000000000". Every placeholder occurrence is
         * replaced, and a URL without the placeholder comes back unchanged.
         */
        private fun getMemberTokenEncode(url: String, clientSn: String): String {
            // Milliseconds since the epoch, so two calls a moment apart yield different tokens for
            // the same client; a token is never cached here.
            val timestamp = System.currentTimeMillis()
            val rawString = "$clientSn|$timestamp"
            val encode = EncryptionHelper.GetTree3Base64Encode(rawString)
            return url.replace("{newMemberToken}", encode)
        }
    }

    @SerializedName("bookingpic")
    var bookingpic: String? = null

    @SerializedName("isShowWords")
    private var _showWords: String? = null

    /**
     * Only the exact text "1" reads as true; null, "0", "true" or any other value reads false. The
     * setter writes only "1" or "0", so setting a value normalises whatever the server sent.
     */
    var showWords: Boolean
        get() = _showWords == "1"
        set(showWords) {
            _showWords = if (showWords) "1" else "0"
        }

    @SerializedName("isShowLearningIdol")
    private var _showLearningIdol: String? = null

    /**
     * Same "1"-only rule as showWords: a missing key reads false.
     */
    var showLearningIdol: Boolean
        get() = _showLearningIdol == "1"
        set(showLearningIdol) {
            _showLearningIdol = if (showLearningIdol) "1" else "0"
        }

    @SerializedName("upgradeURL")
    var upgradeURL: String? = null

    @SerializedName("upgradeIcon")
    var upgradeIcon: String? = null

    @SerializedName("upgradeText")
    var upgradeText: String? = null

    @SerializedName("agreementPersonalInfo")
    var agreementPersonalInfo: String? = null

    @SerializedName("agreementMember")
    var agreementMember: String? = null

    @SerializedName("getActivityType")
    var activityType: String? = null

    @SerializedName("bookingDialog")
    var bookingDialog: String? = null

    @SerializedName("demo")
    var demo: String? = null

    @SerializedName("englishLevel")
    var englishLevel: String? = null

    @SerializedName("gift")
    var gift: String? = null

    @SerializedName("enterprise")
    var enterprise: String? = null

    @SerializedName("quoteList")
    var quoteList: QuoteList? = null

    @SerializedName("recommendSetting")
    var recommendData: String? = null

    @SerializedName("h5Host")
    var h5Host: String? = null

    @SerializedName("logServiceServer")
    var logServiceServer: String? = null

    @SerializedName("milanoServer")
    var milanoServer: String? = null

    @SerializedName("consoleServer")
    var consoleServer: String? = null

    @SerializedName("scholarship")
    var scholarship: String? = null

    @SerializedName("couponCenter")
    var couponCenter: String? = null

    @SerializedName("h5MyLessons")
    var h5MyLessons: String? = null

    @SerializedName("privacyPolicy")
    var privacyPolicy: String? = null

    @SerializedName("language")
    private var _language: String? = null

    @SerializedName("dCGSH5Url")
    var dcgsH5Url: String? = null

    @SerializedName("phoneBindH5")
    var phoneBindH5: String? = null

    @SerializedName("mode")
    private var _mode: String? = null

    /**
     * A null raw value makes !! throw and non-numeric text makes toInt throw; both are caught, so
     * "2" gives 2 while null, "" or "x" all give -1.
     */
    var mode: Int
        get() = try {
            _mode!!.toInt()
        } catch (e: Exception) {
            -1
        }
        set(value) {
            _mode = value.toString()
        }

    @SerializedName("upgradeState")
    private var _upgradeState: String? = null

    /**
     * Parsing follows mode, but the fallback is 0, so a missing or garbled value cannot be told
     * apart from an explicit "0". Numbers outside 0..4 pass through unchanged, e.g. "7" gives 7.
     */
    var upgradeState: Int
        get() = try {
            _upgradeState!!.toInt()
        } catch (e: Exception) {
            UPGRGRADE_STATE_NOMAL
        }
        set(value) {
            _upgradeState = value.toString()
        }

    @SerializedName("isShowMgm")
    private var _showMgm: String? = null

    /**
     * Same "1"-only rule as the other flags.
     */
    var isShowMgm: Boolean
        get() = _showMgm == "1"
        set(showMgm) {
            _showMgm = if (showMgm) "1" else "0"
        }

    @SerializedName("isH5Evaluation")
    private var _isH5Evaluation: String? = null

    /**
     * Same "1"-only rule; it reads _isH5Evaluation, which is separate from the URL in
     * _h5EvaluationURL.
     */
    var isH5Evaluation: Boolean
        get() = _isH5Evaluation == "1"
        set(h5Evaluation) {
            _isH5Evaluation = if (h5Evaluation) "1" else "0"
        }

    @SerializedName("h5EvaluationURL")
    private var _h5EvaluationURL: String? = null

    // host environment 3 uses fixed stage addresses instead of the server-provided ones
    fun h5EvaluationUrl(hostEnv: Int): String {
        // Outside hostEnv 3 a null server value becomes "", so callers test for emptiness rather
        // than null.
        return if (hostEnv == 3) {
            "http://stage.portal-cn.example/aspx/MemberWeb.Evaluation/Evaluation/index"
        } else _h5EvaluationURL ?: ""
    }

    @SerializedName("crossYear")
    private var _crossYear: String? = null

    var crossYear: Boolean
        get() = _crossYear == "1"
        set(crossYear) {
            _crossYear = if (crossYear) "1" else "0"
        }

    /**
     * Unlike most backing fields this one is public, so assigning it directly skips the "1"/"0"
     * normalisation that isShowActivity applies.
     */
    @SerializedName("isShowActivity")
    var _showActivity: String? = null

    var isShowActivity: Boolean
        get() = _showActivity == "1"
        set(showActivity) {
            _showActivity = if (showActivity) "1" else "0"
        }

    @SerializedName("consultantFeedback")
    private var _consultantFeedback: String? = null
    /**
     * Picks a template by hostEnv, then replaces every {newMemberToken} with a freshly encoded
     * clientSn and timestamp; other placeholders such as {utcTimestap} stay in the returned string
     * untouched.
     */
    fun consultantFeedback(hostEnv: Int, clientSn: String): String {
        return if (hostEnv == 3) {
            getMemberTokenEncode(
                "https://www.portal.example/center/MyLessons/app2redirect?token={newMemberToken}&url=~/MyLessons/LessonInfo?utcTimestap={utcTimestap}&infoMode=review&focusTab=behavior",
                clientSn
            )
        } else {
            // A null server template returns "" without encoding, so no token is built for it.
            if (null != _consultantFeedback) {
                getMemberTokenEncode(_consultantFeedback!!, clientSn)
            } else ""
        }
    }

    @SerializedName("englishQuestion")
    private var _englishQuestion: String? = null

    /**
     * Built like consultantFeedback; only the source field and the focusTab value in the hostEnv 3
     * template differ.
     */
    fun englishQuestion(hostEnv: Int, clientSn: String): String {
        return if (hostEnv == 3) {
            getMemberTokenEncode(
                "https://www.portal.example/center/MyLessons/app2redirect?token={newMemberToken}&url=~/MyLessons/LessonInfo?utcTimestap={utcTimestap}&infoMode=review&focusTab=question",
                clientSn
            )
        } else {
            if (null != _englishQuestion) {
                getMemberTokenEncode(_englishQuestion!!, clientSn)
            } else ""
        }
    }

    @SerializedName("cloudCourse")
    private var _cloudCourse: String? = null

    var cloudCourse: Boolean
        get() = _cloudCourse == "1"
        set(cloudCourse) {
            _cloudCourse = if (cloudCourse) "1" else "0"
        }

    @SerializedName("personalInfoPage")
    private var _personalInfoPage: String? = null

    /**
     * The {clientSn} and {brandId} placeholders in the hostEnv 3 address are returned as they are;
     * this method does not fill them.
     */
    fun personalInfoPage(hostEnv: Int): String {
        return if (hostEnv == 3) {
            "http://passportstage.portal.example/member/index.html#/user?clientSn={clientSn}&brandId={brandId}&sourceType=phone_portal_android&lang=tw"
        } else _personalInfoPage ?: ""
    }

    @SerializedName("useNewTM")
    private var _useNewTM: String? = null

    /**
     * Same "1"-only rule as the other flags.
     */
    var useNewTM: Boolean
        get() = _useNewTM == "1"
        set(TM) {
            _useNewTM = if (TM) "1" else "0"
        }

    @SerializedName("registerH5Url")
    var _registerH5Url: String? = null

    /**
     * Returns the built-in address for hostEnv 3; otherwise the server value, with null turned
     * into "".
     */
    fun registerH5Url(hostEnv: Int): String {
        return if (hostEnv == 3)
            "http://passportstage.portal.example/t/register.html?lang=tw&env=stage&sourceType=phone_portal_android"
        else
            _registerH5Url ?: ""
    }

    @SerializedName("appBookingList")
    private var _appBookingList: String? = null

    fun appBookingList(hostEnv: Int): String {
        // The {bankType} and {platform} placeholders are returned unfilled.
        return if (hostEnv == 3) {
            "http://stagepayment.portal.example/MobileOrderList/index?bankType={bankType}&Platform={platform}&webtype=newhope"
        } else _appBookingList ?: ""
    }

    @SerializedName("clockin")
    private var _clockin: String? = null
    /**
     * Parsed like mode, but an absent or non-numeric value gives 0.
     */
    var clockin: Int
        get() = try {
            _clockin!!.toInt()
        } catch (ex: Exception) {
            0
        }
        set(clockin) {
            _clockin = clockin.toString()
        }

    @SerializedName("consult")
    private var _consult: String? = null
    /**
     * Chooses the link by hostEnv, then for unregistered users strips the {ticket} placeholder, so
     * "...clientid={ticket}" becomes "...clientid=". For registered users the placeholder stays in
     * place.
     */
    fun consult(hostEnv: Int, isNoRegister: Boolean): String {
        var link = if (hostEnv == 3) {
            "http://ocs-stage.portal-cn.example/#/?appSn=APP_SN_PLACEHOLDER&lang=zh_TW&clientid={ticket}"
        } else _consult ?: ""
        // An empty link (no server value outside hostEnv 3) is returned as "" whatever
        // isNoRegister is.
        if (link.isNotEmpty() && isNoRegister) {
            link = link.replace("{ticket}", "")
        }
        return link
    }

    @SerializedName("aboutUs")
    private var _aboutUs: String? = null
    fun aboutUs(hostEnv: Int): String {
        return if (hostEnv == 3) {
            "http://stagelandingpage.portal.example/LandingPage/2019AboutMeForApp/Index"
        } else _aboutUs ?: ""
    }

    /**
     * Unlike consultantFeedback, the {newMemberToken} placeholder in the hostEnv 3 address is not
     * encoded here; the string comes back with it intact. Outside hostEnv 3 it returns _language,
     * or "" when null.
     */
    fun language(hostEnv: Int): String {
        return if (hostEnv == 3) {
            "https://stage.portal.example/center/newmember/app2redirect?token={newMemberToken}&url=~/newmember/analyzeforapp"
        } else _language ?: ""
    }

    /**
     * The getter maps null to ""; the setter takes a non-null value, so after any set the getter
     * returns exactly what was stored. The backing field below is public and can still be nulled
     * directly.
     */
    var dcgs: String
        get() = _dcgs ?: ""
        set(dcgs) {
            _dcgs = dcgs
        }

    @SerializedName("dCGS")
    var _dcgs: String? = null

    /**
     * Same null-to-"" wrapper as dcgs, backed by the "focusConsulant" key.
     */
    var focusConsulant: String
        get() = _focusConsulant ?: ""
        set(focusConsulant) {
            _focusConsulant = focusConsulant
        }

    @SerializedName("focusConsulant")
    private var _focusConsulant: String? = null

    /**
     * Same wrapper pattern; the screenshot share URL and its text in screenshotsToShareContent are
     * read from separate keys.
     */
    var screenshotsToShareUrl: String
        get() = _screenshotsToShareUrl ?: ""
        set(screenshotsToShareUrl) {
            _screenshotsToShareUrl = screenshotsToShareUrl
        }

    @SerializedName("screenshotsToShareUrl")
    private var _screenshotsToShareUrl: String? = null

    var activityPage: String
        get() = _activityPage ?: ""
        set(activityPage) {
            _activityPage = activityPage
        }

    @SerializedName("activityPage")
    private var _activityPage: String? = null

    /**
     * The oxfRev* and oxfPre* properties below all follow this pattern: each key maps to its own
     * private field, and a missing key reads as "".
     */
    var oxfRevH5Url: String
        get() = _oxfRevH5Url ?: ""
        set(oxfRevH5Url) {
            _oxfRevH5Url = oxfRevH5Url
        }

    @SerializedName("oxfRevH5Url")
    private var _oxfRevH5Url: String? = null

    var oxfRevShareH5Url: String
        get() = _oxfRevShareH5Url ?: ""
        set(oxfReviewShareH5Url) {
            _oxfRevShareH5Url = oxfReviewShareH5Url
        }

    @SerializedName("oxfRevShareH5Url")
    private var _oxfRevShareH5Url: String? = null

    var oxfRevShareIcon: String
        get() = _oxfRevShareIcon ?: ""
        set(oxfReviewShareIcon) {
            _oxfRevShareIcon = oxfReviewShareIcon
        }

    @SerializedName("oxfRevShareIcon")
    private var _oxfRevShareIcon: String? = null

    var oxfRevShareTitle: String
        get() = _oxfRevShareTitle ?: ""
        set(oxfReviewShareTitle) {
            _oxfRevShareTitle = oxfReviewShareTitle
        }

    @SerializedName("oxfRevShareTitle")
    private var _oxfRevShareTitle: String? = null

    var oxfRevShareContent: String
        get() = _oxfRevShareContent ?: ""
        set(oxfReviewShareContent) {
            _oxfRevShareContent = oxfReviewShareContent
        }

    @SerializedName("oxfRevShareContent")
    private var _oxfRevShareContent: String? = null

    var oxfPreShareH5Url: String
        get() = _oxfPreShareH5Url ?: ""
        set(oxfPreShareH5Url) {
            _oxfPreShareH5Url = oxfPreShareH5Url
        }

    @SerializedName("oxfPreShareH5Url")
    private var _oxfPreShareH5Url: String? = null

    var oxfPreShareIcon: String
        get() = _oxfPreShareIcon ?: ""
        set(oxfPreShareIcon) {
            _oxfPreShareIcon = oxfPreShareIcon
        }

    @SerializedName("oxfPreShareIcon")
    private var _oxfPreShareIcon: String? = null

    var oxfPreShareTitle: String
        get() = _oxfPreShareTitle ?: ""
        set(oxfPreShareTitle) {
            _oxfPreShareTitle = oxfPreShareTitle
        }

    @SerializedName("oxfPreShareTitle")
    private var _oxfPreShareTitle: String? = null

    var oxfPreShareContent: String
        get() = _oxfPreShareContent ?: ""
        set(oxPreShareContent) {
            _oxfPreShareContent = oxPreShareContent
        }

    @SerializedName("oxfPreShareContent")
    private var _oxfPreShareContent: String? = null

    var screenshotsToShareContent: String
        get() = _screenshotsToShareContent ?: ""
        set(screenshotsToShareContent) {
            _screenshotsToShareContent = screenshotsToShareContent
        }

    @SerializedName("screenshotsToShareContent")
    private var _screenshotsToShareContent: String? = null

    var learnReportShareIcon: String
        get() = _learnReportShareIcon ?: ""
        set(learnReportShareIcon) {
            _learnReportShareIcon = learnReportShareIcon
        }

    @SerializedName("learnReportShareIcon")
    private var _learnReportShareIcon: String? = null
    /**
     * Kept as raw text: unlike the flag properties, no "1" check is applied, so callers compare
     * the string themselves.
     */
    var memberCenterEnable: String
        get() = _memberCenterEnable ?: ""
        set(memberCenterEnable) {
            _memberCenterEnable = memberCenterEnable
        }

    @SerializedName("memberCenterEnable")
    private var _memberCenterEnable: String? = null

    var memberCenter: String
        get() = _memberCenter ?: ""
        set(memberCenter) {
            _memberCenter = memberCenter
        }

    @SerializedName("memberCenter")
    private var _memberCenter: String? = null

    var landingPage: String
        get() = _landingPage ?: ""
        set(landingPage) {
            _landingPage = landingPage
        }

    @SerializedName("landingPage")
    private var _landingPage: String? = null

    var checkCirculationPlan: String
        get() = _checkCirculationPlan ?: ""
        set(checkCirculationPlan) {
            _checkCirculationPlan = checkCirculationPlan
        }

    @SerializedName("checkCirculationPlan")
    private var _checkCirculationPlan: String? = null

    var h5OxfordTimeTable: String
        get() = _h5OxfordTimeTable ?: ""
        set(h5OxfordTimeTable) {
            _h5OxfordTimeTable = h5OxfordTimeTable
        }

    @SerializedName("h5OxfordTimeTable")
    private var _h5OxfordTimeTable: String? = null

    /**
     * Whatever the setter parameter is called, it writes only _h5BookAddress.
     */
    var h5BookAddress: String
        get() = _h5BookAddress ?: ""
        set(h5OxfordTimeTable) {
            _h5BookAddress = h5OxfordTimeTable
        }

    @SerializedName("h5BookAddress")
    private var _h5BookAddress: String? = null

    var courseConsulting: String
        get() = _courseConsulting ?: ""
        set(courseConsulting) {
            _courseConsulting = courseConsulting
        }

    @SerializedName("courseConsulting")
    private var _courseConsulting: String? = null
    /**
     * Another null-to-"" wrapper; it has no hostEnv override, so the server value is used for
     * every host environment.
     */
    var helpCenter: String
        get() = _helpCenter ?: ""
        set(helpCenter) {
            _helpCenter = helpCenter
        }

    @SerializedName("helpCenter")
    private var _helpCenter: String? = null
    var h5AnnualReport: String
        get() = _h5AnnualReport ?: ""
        set(h5AnnualReport) {
            _h5AnnualReport = h5AnnualReport
        }

    @SerializedName("h5AnnualReport")
    private var _h5AnnualReport: String? = null
    /**
     * Paired by key with h5AnnualReport, but the two are read and set independently; an absent
     * title reads as "" even if the report URL is present.
     */
    var annualReportTitle: String
        get() = _annualReportTitle ?: ""
        set(annualReportTitle) {
            _annualReportTitle = annualReportTitle
        }

    @SerializedName("annualReportTitle")
    private var _annualReportTitle: String? = null


}
