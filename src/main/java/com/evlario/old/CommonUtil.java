package com.evlario.old;

import com.bumptech.glide.Glide;

/**
 * Helpers shared by the chat code.
 */
public class CommonUtil {

    /**
     * Drops the images held in memory, e.g. the previous account's avatars after a new login.
     * Call it on the main thread.
     */
    public static void clearCacheMemory() {
        Glide.get(LPApp.getApplicationContext()).clearMemory();
    }
}
