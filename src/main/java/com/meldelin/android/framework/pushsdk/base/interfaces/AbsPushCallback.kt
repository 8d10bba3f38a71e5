/*
 * Gives IPushCallback default bodies, so subclasses override only what they need. Receipt and
 * token events are ignored, onMessageProcess returns false, and push-sn and error events go to
 * PushLog. onNavigate has no default, so every subclass must still implement it.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces

import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage
import com.meldelin.android.framework.pushsdk.base.internal.PushLog

abstract class AbsPushCallback : IPushCallback {

    override fun onPushReceived(action: String, message: PushMessage) {
    }

    override fun onReceivedToken(platformType: PushPlatformType, token: String) {
    }

    /**
     * Returning false reports that the message was not processed.
     */
    override fun onMessageProcess(action: String, message: PushMessage): Boolean {
        return false
    }

    override fun onGetPushSn(pushSn: String) {
        PushLog.i("onGetPushSn.pushSn = $pushSn")
    }

    override fun onError(code: Int, msg: String) {
        PushLog.e("onError code = $code, msg = $msg")
    }

}
