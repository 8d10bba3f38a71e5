/*
 * Application class that owns one ModuleManager and exposes itself through a static accessor,
 * which other code uses to look up modules by name.
 */
package com.evlario.old;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.evlario.module.ModuleManager;

public class BaseTeacherApp extends MultiDexApplication {
    protected ModuleManager moduleManager= new ModuleManager();
    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    /**
     * Returns the static app field, which is null until something assigns it.
     */
    public static BaseTeacherApp getInstance(){
        return app;
    }
    protected static BaseTeacherApp app;

    /**
     * Finds this process's name by matching its pid among the running processes, and returns an
     * empty string when no entry matches.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }
}
