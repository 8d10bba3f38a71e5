/*
 * Sends named events with string parameters through the Facebook SDK's AppEventsLogger, and uses
 * one switch to turn that sending and several SDK-wide settings on or off. Callers get one shared
 * instance from getInstance, which builds it on the application context the first time. Collection
 * starts off, so setAnalyticsCollectionEnabled(true) must run before logEvent sends anything. Of
 * the ITracker methods, only logEvent sends data. After destroy, the next getInstance builds a new
 * tracker with collection off again.
 */
package com.evlario.foundation.core.track

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.meldelin.android.foundation.log.VLog
import java.util.HashMap

class FBTracker(context: Context) : ITracker {

    /**
     * Created once per tracker; getInstance passes the application context here.
     */
    private val facebookAnalytics: AppEventsLogger = AppEventsLogger.newLogger(context)
    /**
     * False on every new instance; while it is false, logEvent returns at once without logging or
     * sending.
     */
    private var analyticsCollectionEnabled = false


    override fun logEvent(name: String, params: HashMap<String?, String?>?) {
        if (!analyticsCollectionEnabled) {
            return
        }

        VLog.iTag(TAG, "logEvent, name: $name, map: $params")

        // Null and empty maps both log the event with no bundle. Otherwise each entry becomes a
        // string extra; for example {source=home} gives a bundle holding source = "home".
        if (params.isNullOrEmpty()) {
            facebookAnalytics.logEvent(name, null)
        } else {
            val bundle = Bundle().apply {
                params.forEach {
                    this.putString(it.key, it.value)
                }
            }

            facebookAnalytics.logEvent(name, bundle)
        }
    }

    override fun setUserId(uid: String?) {

    }

    override fun setUserIdAndStatus(uid: String?, status: String?) {

    }

    override fun clearUserId() {

    }

    override fun setUserProperty(name: String?, value: String?) {

    }

    override fun clearUserProperty() {

    }

    override fun clearUserIdAndProperty() {

    }

    override fun setCurrentScreen(
        activity: Activity,
        screenName: String?,
        screenClassOverride: String?
    ) {

    }

    override fun setSessionTimeoutDuration(milliseconds: Long) {

    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        VLog.iTag(TAG, "setAnalyticsCollectionEnabled: $enabled")
        analyticsCollectionEnabled = enabled

        // The same flag also sets SDK-wide automatic event logging, advertiser ID collection and
        // debug mode; destroy does not reset these.
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)

        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
        FacebookSdk.setIsDebugEnabled(enabled)
    }

    override fun resetAnalyticsData() {

    }

    override fun destroy() {
        // Clears only the shared reference, so the next getInstance builds a fresh tracker and
        // adds the SDK logging behaviors again.
        tracker = null
    }

    companion object {

        private val TAG = FBTracker::class.java.simpleName

        private var tracker: ITracker? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create only one tracker.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ITracker {
            if (tracker == null) {
                VLog.iTag(TAG, "getInstance")
                // Uses the application context so the shared instance does not hold on to a
                // caller's Activity.
                tracker = FBTracker(context.applicationContext)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS)
            }
            return tracker!!
        }
    }

}
