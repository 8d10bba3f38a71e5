/*
 * Declares the calls VLog forwards: debug, info, warn and error methods with and without a tag,
 * JSON printing, and the raw log(type, tag, content) that LoggerDefaultImpl routes all of them
 * through.
 */
package com.meldelin.android.foundation.log;

/**
 * The logger behind VLog. Types are android.util.Log priorities (DEBUG 3 … ERROR 6).
 */
interface ILogger {
    Config getConfig();

    void d(String content, Object... args);

    void dTag(String tag, String content, Object... args);

    void i(String content, Object... args);

    void iTag(String tag, String content, Object... args);

    void w(String content, Object... args);

    void wTag(String tag, String content, Object... args);

    void e(String content, Object... args);

    void eTag(String tag, String content, Object... args);

    void json(String content);

    void json(int type, String tag, String content);

    void log(int type, String tag, String content);
}
