/*
 * Wraps one SharedPreferences file. Plain values go straight through, and objects are turned into
 * JSON strings with one shared Gson, then parsed back into a new instance of the requested class.
 */
package com.evlario.foundation.data.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One named SharedPreferences file; objects are stored as Gson JSON. Writes are applied
 * asynchronously, reads see them at once.
 */
public class SpPlus {
    /**
     * A single Gson instance for all files, since Gson may be shared across threads.
     */
    private static final Gson GSON = new Gson();
    private final SharedPreferences sp;

    public SpPlus(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void putInt(String key, int value) {
        // With apply, the in-memory value changes at once and the disk write happens later.
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putObject(String key, Object value) {
        // A null value is written as a null string, which SharedPreferences treats as removing the
        // key.
        putString(key, value == null ? null : GSON.toJson(value));
    }

    /**
     * Null when the key is missing or its JSON does not parse as clazz.
     */
    public Object getObject(String key, Class<?> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Gson's JsonSyntaxException is a RuntimeException, so JSON that does not parse gives
            // null instead of an exception.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
