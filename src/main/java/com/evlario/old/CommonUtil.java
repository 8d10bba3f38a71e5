/*
 * Static helpers used by the chat code: a shared Rx error action, Glide memory clearing, a web
 * address test, the SQL failure hook, and delivery of results to listeners on the main thread.
 */
package com.evlario.old;

import android.os.Handler;
import android.os.Looper;

import android.text.TextUtils;
import android.util.Patterns;

import com.bumptech.glide.Glide;

import rx.functions.Action1;

/**
 * Helpers shared by the chat code.
 */
public class CommonUtil {

    /**
     * The error handler of the chat code's Rx chains: logs the failure.
     */
    public static final Action1<Throwable> ACTION_EXCEPTION = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            LogUtil.exception(throwable);
        }
    };

    /**
     * Drops the images held in memory, e.g. the previous account's avatars after a new login.
     * Call it on the main thread.
     */
    public static void clearCacheMemory() {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(LPApp.getApplicationContext()).clearMemory();
    }

    /**
     * Whether the text is one web address (http, https or a bare domain).
     */
    public static boolean isWebUrl(String text) {
        // Null or empty text gives false. Spaces at the ends are ignored, but any space inside, as
        // in "hello world", fails the match.
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /**
     * A failed database call of the chat DAOs: logged, and the caller goes on with its default.
     */
    public static void onSQLException(Exception e) {
        LogUtil.exception(e);
    }

    /**
     * Hands a result to the listener on the main thread; a null listener gets nothing.
     */
    public static <T> void sendResponse(final T result, final CommonLoadingListener<T> listener) {
        if (listener == null) {
            return;
        }
        // Already on the main thread, so the listener is called at once, before sendResponse
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onResponse(result);
        } else {
            // From any other thread, the result is posted and delivered later, in posting order; a
            // null result is still delivered.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onResponse(result);
                }
            });
        }
    }
}
