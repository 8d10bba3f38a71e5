package com.meldelin.iteacher.utils;

import android.util.Log;

/**
 * Debug log lines tagged with the calling class; the forms without a message log the calling
 * method's name.
 */
public class TraceLog {
    private static final String TAG = "TraceLog";

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // [0] is caller(), [1] the TraceLog method, [2] the code that logged.
        if (trace.length < 3) {
            return "";
        }
        String className = trace[2].getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + trace[2].getMethodName();
    }

    public static void i() {
        Log.i(TAG, caller());
    }

    public static void i(String msg) {
        Log.i(TAG, caller() + " " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e() {
        Log.e(TAG, caller());
    }
}
