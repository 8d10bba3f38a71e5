/*
 * Process-wide LRU cache of SpannableString values by string key, created lazily on the first
 * getInst call.
 */
package com.evlario.old.utils.common.cache;

import android.text.SpannableString;
import android.util.LruCache;

public class EmojiCache extends LruCache<String, SpannableString> {

    private static EmojiCache sInst;

    public static EmojiCache getInst() {
        if (sInst == null) {
            synchronized (EmojiCache.class) {
                if (sInst == null)
                    sInst = new EmojiCache();
            }
        }
        return sInst;
    }

    private EmojiCache() {
        // Default sizeOf counts each entry as one, so this holds 200 entries.
        super(200);
    }


}
