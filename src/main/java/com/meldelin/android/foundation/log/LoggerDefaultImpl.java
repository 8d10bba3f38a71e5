/*
 * Implements ILogger on top of Config. Every level method formats its arguments and calls log with
 * the matching android.util.Log priority, and json pretty-prints before calling log. log picks the
 * tag, writes to logcat only while the switch is on, and always offers the line to interceptors.
 */
package com.meldelin.android.foundation.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Formats each line (String.format for a pattern with %, else the args appended), prints it to logcat when the switch is on
 * and hands it to the interceptors of its type.
 */
class LoggerDefaultImpl implements ILogger {
    private static final String DEFAULT_TAG = "VLog";
    private final Config config;

    LoggerDefaultImpl(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    /**
     * Null content, or no args, gives String.valueOf(content), so null becomes "null". Example:
     * ("user %s", "bob") gives "user bob" and ("count", 3) gives "count 3"; ("rate %d", "x") makes
     * String.format throw, so it falls back to "rate %d x".
     */
    private static String format(String content, Object... args) {
        if (args == null || args.length == 0 || content == null) {
            return String.valueOf(content);
        }
        if (content.contains("%")) {
            try {
                return String.format(content, args);
            } catch (RuntimeException ignored) {
            }
        }
        StringBuilder sb = new StringBuilder(content);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }

    @Override
    public void log(int type, String tag, String content) {
        // Lines without a tag use "VLog".
        String realTag = tag == null ? DEFAULT_TAG : tag;
        if (config.isLogSwitch()) {
            // Log.println needs a non-null message, so null content prints as "null".
            Log.println(type, realTag, String.valueOf(content));
        }
        // Interceptors run whether or not the switch is on, and only for an exactly equal type, so
        // a WARN line does not reach an ERROR interceptor. Each gets a new TagHead and the
        // unformatted content, which may be null.
        for (LogInterceptor interceptor : config.getInterceptors()) {
            if (interceptor.getLogType() == type) {
                interceptor.onPrint(new TagHead(realTag), content);
            }
        }
    }

    @Override
    public void d(String content, Object... args) {
        log(Log.DEBUG, null, format(content, args));
    }

    @Override
    public void dTag(String tag, String content, Object... args) {
        log(Log.DEBUG, tag, format(content, args));
    }

    @Override
    public void i(String content, Object... args) {
        log(Log.INFO, null, format(content, args));
    }

    @Override
    public void iTag(String tag, String content, Object... args) {
        log(Log.INFO, tag, format(content, args));
    }

    @Override
    public void w(String content, Object... args) {
        log(Log.WARN, null, format(content, args));
    }

    @Override
    public void wTag(String tag, String content, Object... args) {
        log(Log.WARN, tag, format(content, args));
    }

    @Override
    public void e(String content, Object... args) {
        log(Log.ERROR, null, format(content, args));
    }

    @Override
    public void eTag(String tag, String content, Object... args) {
        log(Log.ERROR, tag, format(content, args));
    }

    @Override
    public void json(String content) {
        // Logged at DEBUG under the default tag.
        json(Log.DEBUG, null, content);
    }

    /**
     * Pretty-prints a JSON object or array; anything else is logged as it is.
     */
    @Override
    public void json(int type, String tag, String content) {
        // Non-JSON text keeps its original untrimmed content. Invalid JSON that starts with "{" or
        // "[" throws, the exception is caught, and the raw text is logged. Null content is tested
        // as "" and reaches log as null.
        String text = content;
        try {
            String trimmed = content == null ? "" : content.trim();
            if (trimmed.startsWith("{")) {
                // Indented two spaces per level.
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException ignored) {
        }
        log(type, tag, text);
    }
}
