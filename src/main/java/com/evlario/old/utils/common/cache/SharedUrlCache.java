/*
 * Process-wide LRU cache of SharedMessageModel values by string key, created once on the first
 * getInst call and shared by all callers.
 */
package com.evlario.old.utils.common.cache;

import android.util.LruCache;

import com.evlario.old.domain.beans.shared.SharedMessageModel;

public class SharedUrlCache extends LruCache<String, SharedMessageModel> {

    private static SharedUrlCache sInst;

    public static SharedUrlCache getInst() {
        if (sInst == null) {
            synchronized (SharedUrlCache.class) {
                if (sInst == null)
                    sInst = new SharedUrlCache();
            }
        }
        return sInst;
    }

    private SharedUrlCache() {
        // Holds 20 entries, each counting as one.
        super(20);
    }


}
