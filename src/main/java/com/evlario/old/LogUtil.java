/*
 * Thin wrappers over android.util.Log. The one-argument forms log under the shared TAG, and the
 * two-argument forms log under the caller's tag.
 */
package com.evlario.old;

import android.util.Log;

/**
 * The app's log lines, under one tag unless a tag is given.
 */
public class LogUtil {
    private static final String TAG = "iTeacher";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", so Log is never handed a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs the throwable's stack trace at error level under the shared tag.
     */
    public static void exception(Throwable e) {
        Log.e(TAG, "exception", e);
    }
}
