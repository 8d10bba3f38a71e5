/*
 * Parses a raw JSON push payload into a PushMessage and routes it by its action. The app callback
 * is told about the message first, then may claim it, and otherwise DispatchProxy handles it. Any
 * exception from parsing or routing is caught and logged.
 */
package com.meldelin.android.framework.pushsdk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meldelin.android.framework.pushsdk.dispatch.DispatchProxy;
import com.meldelin.android.framework.pushsdk.interfaces.IPushCallback;
import com.meldelin.android.framework.pushsdk.model.PushMessage;
import com.meldelin.android.framework.pushsdk.util.PushLog;

/**
 * This class decides the push jobs.
 *
 */
public class PushDispatch {
    private Gson gson = new Gson();
    /**
     * Built with PushSdkHelper's stored Context when this object is created, so PushSdkHelper.init
     * must run first or the proxy gets null.
     */
    private DispatchProxy dispatchProxy = new DispatchProxy(PushSdkHelper.getContext());

    public void dispatch(String data) {
        try {
            // Gson returns null here for null or empty input, which the else branch logs.
            PushMessage message = gson.fromJson(data, PushMessage.class);
            if (message != null) {
                dispatch(message);
            } else {
                PushLog.i("message is null.");
            }
        } catch (Exception e) {
            PushLog.e("PushDispatch.dispatch e =  " + e);
        }
    }

    /**
     * dispatch data by action
     *
     */
    private void dispatch(PushMessage message) {
        String action = message.getAction();
        boolean result = false;
        // A null or empty action skips the callback and all processing, so result stays false but
        // is still logged below.
        if (!TextUtils.isEmpty(action)) {
            IPushCallback pushCallback = PushSdkManager.getInstance().getPushCallback();
            if (pushCallback != null) {
                // Only a notice; its return value does not affect handling.
                pushCallback.onPushReceived(action, message);
            }

            // process by self defined
            result = processPush(action, message);
        }

        PushLog.e("Push process action = " + action + ", result = " + result);
    }

    /**
     * process push data
     *
     */
    private boolean processPush(String action, PushMessage message) {
        boolean result = false;
        IPushCallback onPushListener = PushSdkManager.getInstance().getPushCallback();
        if (onPushListener != null) {
            result = onPushListener.onMessageProcess(action, message);
        }

        // A callback returning true stops the built-in handling. For example, action
        // "notification" with the callback returning false goes to DispatchProxy and its
        // notification handler.
        if (!result) {
            result = dispatchProxy.onProcess(action, message);
        }
        return result;
    }
}
