/*
 * Each constant wraps the matching greenrobot ThreadMode; SubscribeIndex reads it through the
 * package-private mode field when it describes a method.
 */
package com.evlario.old.eventbus;

/**
 * The thread a Subscribe method runs on: the posting thread, or a background thread.
 */
public enum ThreadMode {
    PostThread(org.greenrobot.eventbus.ThreadMode.POSTING),
    BackgroundThread(org.greenrobot.eventbus.ThreadMode.BACKGROUND);

    final org.greenrobot.eventbus.ThreadMode mode;

    ThreadMode(org.greenrobot.eventbus.ThreadMode mode) {
        this.mode = mode;
    }
}
