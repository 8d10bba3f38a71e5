/*
 * Stores and reads texts in the private preferences file named AppPrefs; each get builds a new
 * wrapper over that same file.
 */
package com.evlario.old.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences (e.g. app_font_scale, app_locale).
 */
public class AppPrefs {

    private final SharedPreferences mPrefs;

    private AppPrefs(Context context) {
        mPrefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs get(Context context) {
        return new AppPrefs(context);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Returns null when the key was never stored; putString writes with apply, in the
        // background.
        return mPrefs.getString(key, null);
    }
}
