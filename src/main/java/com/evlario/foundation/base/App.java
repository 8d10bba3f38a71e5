/*
 * Keeps the application context in one static field, and falls back to a reflective lookup of the
 * running Application when init was never called.
 */
package com.evlario.foundation.base;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the process-wide application Context. BaseHelper.init sets it; when nothing did, the
 * running Application is looked up, so the foundation also works under an Application that does
 * not extend BaseApplication.
 */
public final class App {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private App() {
    }

    public static void init(Context context) {
        // Storing the application context rather than context means an Activity passed in here is
        // not held for the life of the process.
        sContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            // The result is not stored, so every call made before init repeats this reflective
            // lookup.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an unchecked exception, with the original exception
            // kept as its cause.
            throw new IllegalStateException("App has no application context", e);
        }
    }
}
