/*
 * Holds the application that the old code runs under and publishes itself as a static instance
 * once onCreate runs. onCreate also starts DBFlow for the chat databases. After that, the static
 * getters hand this application's context to code that has none of its own.
 */
package com.evlario.old;

import com.evlario.old.domain.beans.settings.AppSettings;
import com.raizlabs.android.dbflow.config.FlowManager;

import android.app.Application;
import android.content.Context;

/**
 * The old app's part of the application: keeps the application context for the old code and
 * opens the chat databases.
 */
public class LPApp {
    private static LPApp instance;

    private final Application application;

    /** The display settings (font scale, locale) last sent by the settings broadcast. */
    public AppSettings mAppSettings;

    public LPApp(Application application) {
        this.application = application;
    }

    public void onCreate() {
        // Set first, so getInstance and getApplicationContext work from this point on.
        instance = this;
        // Opens the chat databases (messages, conversations, unread messages, users and groups).
        FlowManager.init(application);
    }

    public static LPApp getInstance() {
        return instance;
    }

    /**
     * Call this only after onCreate has run. Before that, instance is null and this throws a
     * NullPointerException.
     */
    public static Context getApplicationContext() {
        return instance.application.getApplicationContext();
    }
}
