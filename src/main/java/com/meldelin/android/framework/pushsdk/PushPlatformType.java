package com.meldelin.android.framework.pushsdk;

/**
 * Platform Type
 *
 */
public enum PushPlatformType {
    /**
     * gcm(Firebase)
     */
    Gcm
}
