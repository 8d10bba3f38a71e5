// Stand-in for the Facebook SDK's AppEventsLogger: app events go to Facebook's server, which no run
// here reaches; they are written to the log (when APP_EVENTS logging is on) and dropped.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        // In the SDK this switch covers only automatically logged events, but here it also
        // silences explicit ones.
        if (FacebookSdk.getAutoLogAppEventsEnabled() && FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.i("AppEventsLogger", eventName + " " + parameters);
        }
    }
}
