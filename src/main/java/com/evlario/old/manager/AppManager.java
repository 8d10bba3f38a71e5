/*
 * A single shared instance holds two flags that are read across threads. autoLoadAppSettings
 * copies the saved font scale and locale from AppPrefs into LPApp's mAppSettings.
 */
package com.evlario.old.manager;

import com.evlario.old.LPApp;
import com.evlario.old.domain.beans.settings.AppSettings;
import com.evlario.old.utils.AppPrefs;

/**
 * App-wide chat state: which conversation the open chat window shows, if any, and whether the
 * network is up.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    /**
     * volatile, so a change made on one thread is seen by readers on other threads; null means no
     * chat window is open.
     */
    private volatile String mChatTargetId;
    /**
     * Starts true, so the network counts as up until setNetworkAvailable(false) is called.
     */
    private volatile boolean mNetworkAvailable = true;

    public static AppManager getInstance() {
        return sInstance;
    }

    /** Whether a chat window is open. */
    public boolean inChatWindow() {
        return mChatTargetId != null;
    }

    /** The conversation id of the open chat window, or null. */
    public String getChatTargetId() {
        return mChatTargetId;
    }

    /** Set when a chat window shows a conversation, null when it closes. */
    public void setChatTargetId(String chatTargetId) {
        mChatTargetId = chatTargetId;
    }

    public boolean hasNetwork() {
        return mNetworkAvailable;
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        mNetworkAvailable = networkAvailable;
    }

    /**
     * Loads the display settings saved by the settings broadcast into LPApp when it has none, or
     * always when forced.
     */
    public void autoLoadAppSettings(boolean force) {
        LPApp app = LPApp.getInstance();
        // Without force, settings that are already loaded are kept, and a missing LPApp instance
        // skips loading entirely. A fresh AppSettings replaces the old one rather than updating
        // it.
        if (app != null && (force || app.mAppSettings == null)) {
            AppSettings settings = new AppSettings();
            settings.fontScale = AppPrefs.get(LPApp.getApplicationContext()).getString("app_font_scale");
            settings.locale = AppPrefs.get(LPApp.getApplicationContext()).getString("app_locale");
            app.mAppSettings = settings;
        }
    }
}
