/*
 * Lets code watch log lines of one exact priority, even while logcat output is off.
 */
package com.meldelin.android.foundation.log;

/**
 * Receives every log line whose type (an android.util.Log priority) equals getLogType().
 */
public interface LogInterceptor {
    void onPrint(TagHead tagHead, String msg);

    int getLogType();
}
