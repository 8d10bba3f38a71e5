/*
 * Action names that DispatchProxy maps to its notification and navigate handlers.
 */
package com.meldelin.android.framework.pushsdk;

/**
 * Const value
 *
 */
public interface PushConst {
    String ACTION_NAVIGATE = "navigate";
    String ACTION_NOTIFICATION = "notification";
}
