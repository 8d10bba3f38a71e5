// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here):
// logs the reports, keys and breadcrumbs to logcat; uploads nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "userId " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "key " + key + "=" + value);
    }

    /**
     * Logged whether collection is on or off, since the setting only changes the log text.
     */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "recordException (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
