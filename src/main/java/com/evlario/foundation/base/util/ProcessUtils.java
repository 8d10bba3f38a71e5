/*
 * Finds the calling process's name by matching its pid against ActivityManager's running app
 * processes.
 */
package com.evlario.foundation.base.util;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {
    /**
     * return the process name
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        // Reached when the service is unavailable or no running entry carries this pid.
        return "";
    }
}
