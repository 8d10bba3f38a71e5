/*
 * Receives each log line from PushLog, already formatted, with its tag.
 */
package com.meldelin.android.framework.pushsdk.interfaces;

public interface IPushLogCallback {
    void i(String tag, String msg);

    void d(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
