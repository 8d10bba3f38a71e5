/*
 * Handles one push message for its action and returns true when the message was processed.
 */
package com.meldelin.android.framework.pushsdk.dispatch;

import com.meldelin.android.framework.pushsdk.model.PushMessage;

/**
 * Dispatch Process
 *
 */
public interface IDispatchProcess {

    boolean onProcess(String action, PushMessage message);
}
