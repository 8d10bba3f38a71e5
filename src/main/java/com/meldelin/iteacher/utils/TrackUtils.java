/*
 * Turns analytics collection on or off for both the GA and FB trackers, then tags GA with the
 * signed-in user's id. init is synchronized, so concurrent calls apply the flag and the identify
 * step one at a time. trackIdentify reads the int "key_con_sn" from the "i_teacher_account"
 * preferences, using 0 when absent, and sends it as text with a fixed status; any exception is
 * printed and ignored.
 */
package com.meldelin.iteacher.utils;

import android.app.Application;
import android.content.Context;

import com.evlario.foundation.core.track.FBTracker;
import com.evlario.foundation.core.track.GATracker;
import com.evlario.old.BaseTeacherApp;
import com.meldelin.android.foundation.log.VLog;

/**
 * a util class for recording events to google analytics and facebook analytics
 */

public final class TrackUtils {

    public static synchronized void init(Application app, boolean enableCollect) {
        VLog.d(String.format("analytics collection enabled = %b", enableCollect));
        GATracker.getInstance(app).setAnalyticsCollectionEnabled(enableCollect);
        FBTracker.getInstance(app).setAnalyticsCollectionEnabled(enableCollect);
        trackIdentify(app);
    }

    public static void trackIdentify(Context context){
        try {
            String userId = String.valueOf(BaseTeacherApp.getInstance()
                    .getSharedPreferences("i_teacher_account", Context.MODE_PRIVATE)
                    .getInt("key_con_sn", 0));
            GATracker.getInstance(context).setUserIdAndStatus(userId,"clientStatus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
