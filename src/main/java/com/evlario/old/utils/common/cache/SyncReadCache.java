/*
 * Process-wide LRU cache of string values by string key, built lazily on the first getInst call.
 */
package com.evlario.old.utils.common.cache;

import android.util.LruCache;

public class SyncReadCache extends LruCache<String, String> {

    private static SyncReadCache sInst;

    public static SyncReadCache getInst() {
        if (sInst == null) {
            synchronized (SyncReadCache.class) {
                if (sInst == null)
                    sInst = new SyncReadCache();
            }
        }
        return sInst;
    }

    private SyncReadCache() {
        // Capacity of 100 entries, with the least recently used dropped first.
        super(100);
    }


}
