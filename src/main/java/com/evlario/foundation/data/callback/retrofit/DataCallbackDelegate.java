/*
 * Holds its owner only through a WeakReference, so a pending callback does not keep the owner
 * alive.
 */
package com.evlario.foundation.data.callback.retrofit;

import java.lang.ref.WeakReference;

/**
 * Ties data callbacks to their owner (an Activity, Fragment or presenter); destroy() lets go of the
 * owner when it is destroyed.
 */
public class DataCallbackDelegate {
    private WeakReference<Object> owner;

    public DataCallbackDelegate(Object owner) {
        this.owner = new WeakReference<>(owner);
    }

    /**
     * Safe to call twice: the second call sees null and does nothing.
     */
    public void destroy() {
        if (owner != null) {
            owner.clear();
            owner = null;
        }
    }
}
