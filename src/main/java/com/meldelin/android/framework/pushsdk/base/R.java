package com.meldelin.android.framework.pushsdk.base;

/**
 * SDK use internal, local R
 *
 */
public final class R {
    private R() {
    }

}
