/*
 * Static logging front end for the SDK. Each call formats its message and hands it, with the fixed
 * tag PushLog, to the installed IPushLogCallback or to a default that writes to Android's Log. The
 * debug flag gates only that default, so a custom callback receives every message and must do its
 * own filtering.
 */
package com.meldelin.android.framework.pushsdk.util;

import android.util.Log;

import com.meldelin.android.framework.pushsdk.interfaces.IPushLogCallback;

public class PushLog {

    private static final String TAG = "PushLog";
    /**
     * Starts as true, so the built-in logger writes until setDebug(false) is called.
     */
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    private static final IPushLogCallback DEFAULT_CALLBACK = new IPushLogCallback() {
        @Override
        public void i(String tag, String msg) {
            if (debug) {
                Log.i(tag, msg);
            }
        }

        @Override
        public void d(String tag, String msg) {
            if (debug) {
                Log.d(tag, msg);
            }
        }

        @Override
        public void w(String tag, String msg) {
            if (debug) {
                Log.w(tag, msg);
            }
        }

        @Override
        public void e(String tag, String msg) {
            if (debug) {
                Log.e(tag, msg);
            }
        }
    };

    public static void i(String format, Object... args) {
        // String.format runs only when arguments are passed, so "50% done" with no arguments is
        // kept as it is, while i("code=%d", 7) gives "code=7".
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        getLogCallback().i(TAG, msg);
    }

    public static void d(String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        getLogCallback().d(TAG, msg);
    }

    public static void w(String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        getLogCallback().w(TAG, msg);
    }

    public static void e(String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        getLogCallback().e(TAG, msg);
    }

    private static IPushLogCallback logCallback;

    public static void setLogCallback(IPushLogCallback callback) {
        logCallback = callback;
    }

    private static IPushLogCallback getLogCallback() {
        // Passing null to setLogCallback restores the default logger.
        return logCallback != null ? logCallback : DEFAULT_CALLBACK;
    }

}
