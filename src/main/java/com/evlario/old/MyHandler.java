/*
 * Handler that forwards each message to a listener it holds only weakly, so pending messages don't
 * keep the listener alive; once the listener is collected, messages are dropped.
 */
package com.evlario.old;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {
    private final WeakReference<IHandleListener> mListener;

    public MyHandler(IHandleListener listener) {
        this.mListener = new WeakReference<IHandleListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.mListener.get() == null) {
            return;
        }
        this.mListener.get().handleMessage(msg);
    }
}
