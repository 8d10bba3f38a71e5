/*
 * Keeps texts in one private preferences file per cache name, so get(context, "translate") reads
 * and writes the file ACache_translate.
 */
package com.evlario.old.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small named store of texts that outlives the process, e.g. the "translate" cache of
 * resolved system-message texts.
 */
public class ACache {

    private final SharedPreferences mPrefs;

    private ACache(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static ACache get(Context context, String cacheName) {
        return new ACache(context.getSharedPreferences("ACache_" + cacheName, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        // Written with apply; a later getAsString on the same cache sees the value at once.
        mPrefs.edit().putString(key, value).apply();
    }

    /** The stored text, or null. */
    public String getAsString(String key) {
        return mPrefs.getString(key, null);
    }
}
