/*
 * Writes Log lines under one tag, each prefixed with the caller's simple class name, method and
 * line number, which caller() reads from a fresh stack trace. Every public method calls caller()
 * directly, which keeps the stack depth it reads the same for all of them.
 */
package com.meldelin.iteacher.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log lines that name where they were written (class.method:line), so i() and e() alone trace a
 * call.
 */
public final class TraceLog {

    private static final String TAG = "TraceLog";

    private TraceLog() {
    }

    public static void i() {
        Log.i(TAG, caller());
    }

    public static void e() {
        Log.e(TAG, caller());
    }

    public static void i(Object msg) {
        Log.i(TAG, caller() + " " + msg);
    }

    /**
     * A format with "%" is filled with args; otherwise the args follow it, e.g. i(tag, msg).
     */
    public static void i(String format, Object... args) {
        Log.i(TAG, caller() + " " + text(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, caller() + " " + text(format, args));
    }

    private static String text(String format, Object... args) {
        // E.g. text("id=%d", 5) gives "id=5", while text("tag", "a", 1) gives "tag a 1".
        return format.contains("%") ? String.format(format, args) : format + " " + TextUtils.join(" ", args);
    }

    private static String caller() {
        // Frame 0 is caller() and frame 1 is the public i(), e() or w() that called it, so frame 2
        // is the code that logged; an extra wrapper in between would point at the wrapper instead.
        StackTraceElement e = new Throwable().getStackTrace()[2];
        String cls = e.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + e.getMethodName() + ":" + e.getLineNumber();
    }
}
