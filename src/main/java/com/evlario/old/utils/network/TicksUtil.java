/*
 * Reads and writes long ticks in the private preferences file chat_ticks, under a fixed key for
 * the contacts list and one key per emoji package.
 */
package com.evlario.old.utils.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlario.old.LPApp;

/**
 * The stored ticks (last-change times) of the incremental chat fetches, kept in preferences.
 */
public class TicksUtil {

    private static final String PREFS = "chat_ticks";
    private static final String KEY_CONTACTS_LIST = "GetContactsListTick";
    private static final String KEY_EMOJI = "EmojiTick:";

    private static SharedPreferences prefs() {
        return LPApp.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getTicks(String key) {
        // Returns 0 until a tick has been stored for the key.
        return prefs().getLong(key, 0L);
    }

    public static void setTicks(String key, long ticks) {
        prefs().edit().putLong(key, ticks).apply();
    }

    /**
     * The tick of one emoji package; -1 is the package list.
     */
    public static long getEmojiTick(int packageId) {
        // The key is the prefix plus the id, e.g. EmojiTick:7, or EmojiTick:-1 for the list; raw
        // getTicks keys share this file and must not clash with these.
        return getTicks(KEY_EMOJI + packageId);
    }

    public static void setEmojiTick(int packageId, long ticks) {
        setTicks(KEY_EMOJI + packageId, ticks);
    }

    public static long getContactsListTick() {
        return getTicks(KEY_CONTACTS_LIST);
    }

    public static void setContactsListTick(long ticks) {
        setTicks(KEY_CONTACTS_LIST, ticks);
    }
}
