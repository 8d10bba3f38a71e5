/*
 * Static facade that forwards every logging call to one shared ILogger, which starts as a
 * LoggerDefaultImpl built with a new Config. The package-private setLogger swaps that instance,
 * and all later calls from any class go to the replacement.
 */
package com.meldelin.android.foundation.log;

public final class VLog {
    /**
     * Shared by every static method below; replacing it through setLogger affects all callers at
     * once.
     */
    private static ILogger logger = new LoggerDefaultImpl(new Config());

    private VLog() {
        // Throwing here means even reflective construction fails, so the class is only usable
        // through its static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * to init the logger config
     *
     */
    public static Config init() {
        // Builds a new Config on each call and does not install it on the logger.
        return new Config();
    }

    public static Config getConfig() {
        return logger.getConfig();
    }

    static void setLogger(ILogger logger) {
        VLog.logger = logger;
    }

    /*------------ log category default -------------*/

    public static void d(String content, Object... args) {
        // Content and args are passed through unchanged; how they are formatted is up to the
        // current logger.
        logger.d(content, args);
    }

    public static void dTag(String tag, String content, Object... args) {
        logger.dTag(tag, content, args);
    }

    public static void i(String content, Object... args) {
        logger.i(content, args);
    }

    public static void iTag(String tag, String content, Object... args) {
        logger.iTag(tag, content, args);
    }

    public static void w(String content, Object... args) {
        logger.w(content, args);
    }

    public static void wTag(String tag, String content, Object... args) {
        logger.wTag(tag, content, args);
    }

    public static void e(String content, Object... args) {
        logger.e(content, args);
    }

    public static void eTag(String tag, String content, Object... args) {
        logger.eTag(tag, content, args);
    }

    public static void json(String content) {
        logger.json(content);
    }

    public static void json(int type, String tag, String content) {
        logger.json(type, tag, content);
    }

    public static void log(int type, String tag, String content) {
        logger.log(type, tag, content);
    }

}
