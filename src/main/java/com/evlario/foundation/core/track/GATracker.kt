/*
 * Sends analytics to Firebase Analytics through one shared ITracker and turns in-app web page URLs
 * into short screen names. The user id and the client_sn and client_status user properties are
 * written together, and empty values are replaced by "unknown". transformScreenName decodes a URL
 * and matches its host and path with a UriMatcher. It then refines some matches from the url,
 * focusTab or lawTab query parameters, lets fixed passport URLs override the result, and maps the
 * final integer code to a name. An unknown code yields an empty string and a bug report, while the
 * wv_, vp_ and shortcut_ helpers only join a prefix to their arguments.
 */
package com.evlario.foundation.core.track

import android.app.Activity
import android.content.Context
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.evlario.foundation.core.bugreport.BugReportManager
import com.meldelin.android.foundation.log.VLog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The constructor does no caching; getInstance is what keeps a single shared tracker and passes it
 * the application context.
 */
class GATracker(context: Context) : ITracker {

    /**
     * FirebaseAnalytics.getInstance receives whatever context the constructor got; through
     * getInstance that is the application context.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The id is set first, then client_status; both go through the "unknown" substitution, so null
     * arguments still overwrite the previous user's values.
     */
    override fun setUserIdAndStatus(uid: String?, status: String?) {
        setUserId(uid)
        setUserProperty(GAUserProperty.CLIENT_STATUS, status)
    }

    /**
     * Only drops the shared reference, so the next getInstance builds a new GATracker; this object
     * and any references callers still hold keep sending events.
     */
    override fun destroy() {
        tracker = null
    }

    override fun setUserId(userId: String?) {
        // A null or empty id becomes "unknown", so this method never passes null to Firebase and
        // always replaces the earlier id.
        val uid = if (TextUtils.isEmpty(userId)) "unknown" else userId
        VLog.iTag(TAG, "setUserId, uid: $uid")
        firebaseAnalytics.setUserId(uid)
        // The same id is mirrored into the client_sn user property, which clearUserId resets too,
        // so the two stay in step.
        firebaseAnalytics.setUserProperty(GAUserProperty.CLIENT_SN, uid)
    }

    override fun logEvent(name: String, map: HashMap<String?, String?>?) {
        VLog.iTag(TAG, "logEvent, name: $name, map: $map")
        // A null or empty map logs the event with no parameters rather than with an empty Bundle.
        if (map == null || map.isEmpty()) {
            firebaseAnalytics.logEvent(name, null)
        } else {
            val bundle = Bundle()
            for ((key, value) in map) {
                // Entries are copied as strings exactly as given; null keys or values are put into
                // the Bundle unchanged.
                bundle.putString(key, value)
            }
            firebaseAnalytics.logEvent(name, bundle)
        }
    }

    override fun resetAnalyticsData() {
        VLog.iTag(TAG, "resetAnalyticsData")
        firebaseAnalytics.resetAnalyticsData()
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        VLog.iTag(TAG, "setAnalyticsCollectionEnabled: $enabled")
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        VLog.iTag(
            TAG,
            "setCurrentScreen, activity: ${activity.javaClass.simpleName}, screenName: $screenName, screenClassOverride: $screenClassOverride"
        )
        // With a null screenName only the log line is written. Otherwise a screen_view event is
        // sent whose screen_class is the override when given, else the Activity's simple class
        // name, e.g. MainActivity.
        if (screenName != null) {
            val parametersBuilder = ParametersBuilder()
            parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            if (screenClassOverride != null) {
                parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride)
            } else {
                parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parametersBuilder.bundle)
        }
    }

    override fun setSessionTimeoutDuration(milliseconds: Long) {
        VLog.iTag(TAG, "setSessionTimeoutDuration: $milliseconds")
        firebaseAnalytics.setSessionTimeoutDuration(milliseconds)
    }

    override fun setUserProperty(name: String?, value: String?) {
        // A null or empty value is sent as "unknown"; the name is passed through as given.
        val realValue = if (TextUtils.isEmpty(value)) "unknown" else value
        VLog.iTag(TAG, "setUserProperty, name: $name, value: $realValue")
        firebaseAnalytics.setUserProperty(name, realValue)
    }

    override fun clearUserId() {
        VLog.iTag(TAG, "clearUserId")
        // Uses the literal "unknown", the same value setUserId writes for an empty id, instead of
        // clearing with null.
        firebaseAnalytics.setUserId("unknown")
        firebaseAnalytics.setUserProperty(GAUserProperty.CLIENT_SN, "unknown")
    }

    override fun clearUserProperty() {
        VLog.iTag(TAG, "clearUserProperty")
        // Resets status to "4", the string form of CLIENT_STATUS_NO_REGISTER.
        firebaseAnalytics.setUserProperty(GAUserProperty.CLIENT_STATUS, CLIENT_STATUS_NO_REGISTER.toString())
    }

    override fun clearUserIdAndProperty() {
        clearUserId()
        clearUserProperty()
    }

    companion object {
        /**
         * Set by getInstance, cleared by destroy; shared by every caller of getInstance.
         */
        private var tracker: ITracker? = null
        private val TAG = GATracker::class.java.simpleName
        const val CLIENT_STATUS_NO_REGISTER = 4
        /**
         * Page codes used by the UriMatcher and buildH5ScreenName: each is distinct, they cover 0
         * to 27, and none equals UriMatcher.NO_MATCH (-1), which the parsing steps also use for no
         * match.
         */
        private const val REGISTER = 0
        private const val USER_PROFILE = 1
        private const val ORDER = 2
        private const val TUTOR_CHAT = 3
        private const val OXFORD_LESSON = 4
        private const val BOOK_LESSON = 5
        private const val CIRCULATION_PLAN = 6
        private const val MAGIC_STORE = 7
        private const val FAVORITE_CONSULTANT = 8
        private const val EVALUATION = 9
        private const val HOMEWORK_V1 = 16
        private const val HOMEWORK_V2 = 11
        /**
         * CENTER_MY_LESSON, CENTER_NEW_MEMBER and AGREEMENT are matcher codes only;
         * transformScreenName always replaces them in its query-parameter steps, so
         * buildH5ScreenName has no branch for them.
         */
        private const val CENTER_MY_LESSON = 10
        private const val CENTER_NEW_MEMBER = 12
        private const val ENGLISH_LEVEL = 13
        private const val COUPON = 14
        private const val SCHOLARSHIP = 15
        private const val ABOUT_US = 21
        private const val ENTERPRISE = 22
        private const val DEMO = 23
        private const val WORD_BANK = 24
        private const val AGREEMENT_MEMBER = 26
        private const val AGREEMENT_PERSONAL_INFO = 27
        private const val AGREEMENT = 25
        private const val CONSULTANT_FEEDBACK = 17
        private const val ENGLISH_QUESTION = 18
        private const val DEGREE_ANALYSIS = 19
        private const val DCGS = 20

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): ITracker {
            // Synchronized on the companion so concurrent first calls create one instance; storing
            // the application context keeps the singleton from holding an Activity.
            if (tracker == null) {
                VLog.iTag(TAG, "getInstance")
                tracker = GATracker(context.applicationContext)
            }
            return tracker!!
        }

        /**
         * website's screen name
         */
        @Throws(UnsupportedEncodingException::class)
        @JvmStatic
        fun transformScreenName(url: String?): String {
            VLog.i("transformScreenName:, url: $url")
            // A null url returns an empty name without a bug report.
            if (url == null) {
                return ""
            }

            var mainCode: Int
            // Decoding turns escaped query values such as url=%7E%2Fbooking into url=~/booking
            // before parsing; a malformed % escape makes decode throw IllegalArgumentException.
            val actualUrl = URLDecoder.decode(url, "UTF-8")
            val uri: Uri = Uri.parse(actualUrl)
            // A new matcher is built on every call.
            val uriMatcher = createMainUriMatcher()

            // Firstly, match the URI; some pages carry the real page path in the "url" query parameter (?url=*~/path)
            mainCode = uriMatcher.match(uri)

            // Example: .../center/MyLessons/x?url=~/MyLessons/LessonInfo&focusTab=homework matches
            // CENTER_MY_LESSON (10), urlParameterMatch keeps 10, and matchFocusTab turns it into
            // HOMEWORK_V1 (16), named "homework_v1".
            if (hasUrlParameter(mainCode)) {
                val urlName = uri.getQueryParameter("url")
                if (urlName != null) {
                    mainCode = urlParameterMatch(urlName)
                    if (mainCode == CENTER_MY_LESSON) {
                        val focusTab = uri.getQueryParameter("focusTab")
                        mainCode = matchFocusTab(focusTab)
                    }
                } else {
                    // A page that needs the url parameter but lacks it is treated as unmatched.
                    mainCode = -1
                }
            } else if (hasLawTabParameter(mainCode)) {
                // Example: .../OfficialSite/x/MobileAPP/Law?lawTab=5 matches AGREEMENT (25), and
                // matchLawTab turns it into AGREEMENT_PERSONAL_INFO (27).
                val tabValue = uri.getQueryParameter("lawTab")
                mainCode = matchLawTab(tabValue)
            }

            //otherwise, try to match for other pattern URLs
            val finalCode = when {
                url.contains("https://passport.junior-learning.example/member/index.html#/user") ||
                        url.contains("https://passport.adult-learning.example/member/index.html#/user") -> {
                    USER_PROFILE
                }
                url.contains("https://passport.adult-learning.example/t/register.html") -> {
                    REGISTER
                }
                else -> {
                    mainCode
                }
            }

            return buildH5ScreenName(finalCode, url)
        }

        /**
         * Maps the final code to its snake_case name; any other code, including -1 and the
         * matcher-only codes, falls into the else branch.
         */
        private fun buildH5ScreenName(code: Int, url: String): String {
            return when (code) {
                REGISTER -> "register"
                USER_PROFILE -> "user_profile"
                ORDER -> "order"
                TUTOR_CHAT -> "tutor_chat"
                OXFORD_LESSON -> "oxford_lesson"
                BOOK_LESSON -> "book_lesson"
                CIRCULATION_PLAN -> "circulation_plan"
                MAGIC_STORE -> "magic_store"
                FAVORITE_CONSULTANT -> "favorite_consultant"
                EVALUATION -> "evaluation"
                HOMEWORK_V2 -> "homework_v2"
                ENGLISH_LEVEL -> "english_level"
                COUPON -> "coupon"
                SCHOLARSHIP -> "scholarship"
                HOMEWORK_V1 -> "homework_v1"
                CONSULTANT_FEEDBACK -> "consultant_feedback"
                ENGLISH_QUESTION -> "english_question"
                DEGREE_ANALYSIS -> "degree_analysis"
                DCGS -> "dcgs"
                ABOUT_US -> "about_us"
                ENTERPRISE -> "enterprise"
                DEMO -> "demo"
                WORD_BANK -> "word_bank"
                AGREEMENT_MEMBER -> "agreement_member"
                AGREEMENT_PERSONAL_INFO -> "agreement_personal_info"

                else -> {
                    val exception = "Doesn't defined url in the transformScreenName, url: $url"
                    // The issue is reported only once BugReportManager says it is initialised; the
                    // message is logged either way, and the name is empty.
                    if (BugReportManager.getsInstance().isInit) {
                        BugReportManager.getsInstance().reportIssue(exception)
                    }
                    VLog.i(exception)
                    ""
                }
            }
        }

        private fun matchFocusTab(tabValue: String?): Int {
            // Reached only after a CENTER_MY_LESSON match on the url parameter; values are
            // compared exactly, so "Homework" gives -1.
            if (tabValue.isNullOrEmpty()) return -1
            return when (tabValue) {
                "question" -> ENGLISH_QUESTION
                "homework" -> HOMEWORK_V1
                "behavior" -> CONSULTANT_FEEDBACK
                else -> -1
            }
        }

        private fun matchLawTab(tabValue: String?): Int {
            // lawTab is compared as a string, so "02" gives -1 even though it reads as 2.
            if (tabValue.isNullOrEmpty()) return -1
            return when (tabValue) {
                "2" -> AGREEMENT_MEMBER
                "5" -> AGREEMENT_PERSONAL_INFO
                else -> -1
            }
        }

        private fun createMainUriMatcher(): UriMatcher {
            val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
            uriMatcher.addURI("passport.junior-learning.example", "api/url/regist/33/tw", REGISTER)

            //uri path match
            uriMatcher.addURI(
                "passport.junior-learning.example",
                "member/index.html/*",
                USER_PROFILE
            )
            uriMatcher.addURI(
                "payment.junior-learning.example",
                "MobileOrderList/index",
                ORDER
            )
            // With a null path the code is attached to the host itself.
            uriMatcher.addURI(
                "ocs.junior-learning.example",
                null,
                TUTOR_CHAT
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/oxfordlessons/*",
                OXFORD_LESSON
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/booking/*",
                BOOK_LESSON
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/ProjectUp/*",
                CIRCULATION_PLAN
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "Module/RewardCenter/web",
                MAGIC_STORE
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/consultant/*",
                FAVORITE_CONSULTANT
            )
            uriMatcher.addURI(
                "www.adult-learning.example",
                "aspx/MemberWeb.Evaluation/Evaluation/index",
                EVALUATION
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/MyLessons/*",
                CENTER_MY_LESSON
            )
            uriMatcher.addURI(
                "homework.junior-learning.example",
                "ui/homework/do",
                HOMEWORK_V2
            )
            uriMatcher.addURI(
                "www.adult-learning.example",
                "center/newmember/*",
                CENTER_NEW_MEMBER
            )
            uriMatcher.addURI(
                "www.junior-learning.example",
                "center/level/*",
                ENGLISH_LEVEL
            )
            uriMatcher.addURI(
                "www.adult-learning.example",
                "center/level/*",
                ENGLISH_LEVEL
            )
            uriMatcher.addURI(
                "omsorder.junior-learning.example",
                "coupon-center",
                COUPON
            )
            uriMatcher.addURI(
                "omsorder.junior-learning.example",
                "scholarship-web",
                SCHOLARSHIP
            )
            uriMatcher.addURI(
                "payment.adult-learning.example",
                "MobileOrderList/index",
                ORDER
            )
            uriMatcher.addURI(
                "landingpage.adult-learning.example",
                "LandingPage/*",
                ABOUT_US
            )
            // Both the one- and two-segment LandingPage forms are registered because the number of
            // segments must match exactly.
            uriMatcher.addURI(
                "landingpage.adult-learning.example",
                "LandingPage/*/*",
                ABOUT_US
            )
            uriMatcher.addURI(
                "www.adult-learning.example",
                "count.asp",
                ENTERPRISE
            )
            uriMatcher.addURI(
                "ocs.adult-learning.example",
                null,
                TUTOR_CHAT
            )
            uriMatcher.addURI(
                "www.adult-learning.example",
                "center/MyLessons/*",
                CENTER_MY_LESSON
            )
            uriMatcher.addURI(
                "omsorder.adult-learning.example",
                "coupon-center",
                COUPON
            )
            uriMatcher.addURI(
                "omsorder.adult-learning.example",
                "scholarship-web",
                SCHOLARSHIP
            )
            uriMatcher.addURI("liff.line.me", "*/iDemo/*/*", DEMO)                 //試聽
            uriMatcher.addURI("liff.line.me", "*/iDemo/*", DEMO)                   //試聽
            // word_book and dialog_enter_demo are registered as authorities, so a URI whose host
            // is one of them matches with no path.
            uriMatcher.addURI("word_book", null, WORD_BANK)                //單字夾
            uriMatcher.addURI("dialog_enter_demo", null, DEMO)
            // Law pages map to AGREEMENT, which hasLawTabParameter routes through matchLawTab.
            uriMatcher.addURI(
                "wwwp.adult-learning.example",
                "OfficialSite/*/MobileAPP/Law",
                AGREEMENT
            ) //member agreement
            uriMatcher.addURI(
                "www.adult-learning.example",
                "OfficialSite/*/MobileAPP/Law",
                AGREEMENT
            )    //member agreement
            uriMatcher.addURI("scrmadmin.adult-learning.example", "iDemo/*/*", DEMO)   //試聽

            return uriMatcher
        }

        private fun hasUrlParameter(code: Int): Boolean {
            // Any matched code outside this set skips the url query parameter entirely and is used
            // as matched.
            return code == OXFORD_LESSON ||
                    code == BOOK_LESSON ||
                    code == CIRCULATION_PLAN ||
                    code == FAVORITE_CONSULTANT ||
                    code == CENTER_MY_LESSON ||
                    code == CENTER_NEW_MEMBER ||
                    code == ENGLISH_LEVEL
        }

        private fun hasLawTabParameter(code: Int): Boolean {
            return code == AGREEMENT
        }

        /**
         * 如果需要对针对URL的uri path pattern做match，对应的uri code需要在hasUrlParameter(code)里面做expose
         */
        private fun urlParameterMatch(url: String): Int {
            // The first matching substring wins, and matching is case-sensitive; e.g.
            // url=~/newmember/dcgsforapp gives DCGS, and ~/level/Level gives -1.
            return when {
                url.contains("~/oxfordlessons/indexforapp") -> OXFORD_LESSON
                url.contains("~/booking/bookingforapp") -> BOOK_LESSON
                url.contains("~/ProjectUp/CircleClassPlanPage") -> CIRCULATION_PLAN
                url.contains("~/consultant/pagedfavorconsultants") -> FAVORITE_CONSULTANT
                url.contains("~/MyLessons/LessonInfo") -> CENTER_MY_LESSON
                url.contains("~/newmember/analyzeforapp") -> DEGREE_ANALYSIS
                url.contains("~/newmember/dcgsforapp") -> DCGS
                url.contains("~/level/level") -> ENGLISH_LEVEL
                else -> -1
            }
        }

        /**
         * Use for website's screen name, like: wv_{source}_{event}
         * always start with "wv_" prefix
         */
        @JvmStatic
        fun buildWebViewScreenName(source: String, event: String): String {
            // e.g. source "banner" and event "open" give "wv_banner_open".
            return "wv_${source}_$event"
        }

        /**
         * start with "vp_" prefix
         */
        @JvmStatic
        fun builVideoPlayerSceenName(source: String, event: String): String {
            // e.g. source "talk" and event "play" give "vp_talk_play".
            return "vp_${source}_$event"
        }

        /**
         * start with "shortcut_" prefix
         */
        @JvmStatic
        fun buildShortcutEvent(event: String): String {
            // e.g. "open" gives "shortcut_open".
            return "shortcut_$event"
        }
    }
}
