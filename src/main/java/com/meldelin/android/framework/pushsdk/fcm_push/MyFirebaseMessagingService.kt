/*
 * Receives Firebase callbacks and passes new tokens and incoming message payloads to the shared
 * push manager. Token refreshes are forwarded directly, while all message handling runs inside a
 * block given to PushUtils.post.
 */
package com.meldelin.android.framework.pushsdk.fcm_push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldelin.android.framework.pushsdk.base.internal.BaseInternalUtil
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushLog.i("onNewToken = $token")
        BaseInternalUtil.pushManager.onReceivedToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushUtils.post {
            PushLog.i("remoteMessage = $remoteMessage")
            PushLog.i("remoteMessage.data = " + remoteMessage.data)
            // The notification's title and body are only logged. Only the data map drives
            // forwarding.
            val notification = remoteMessage.notification
            if (notification != null) {
                PushLog.i("remoteMessage.notification.title = " + notification.title)
                PushLog.i("remoteMessage.notification.body = " + notification.body)
            }
            val data = remoteMessage.data
            if (data != null) {
                // A message with no "payload" key still calls onReceiveMsg, passing an empty
                // string, so the manager must accept "".
                val payload: String = data["payload"] ?: ""
                PushLog.i("remoteMessage.data.payload = $payload")
                BaseInternalUtil.pushManager.onReceiveMsg(payload)
            }
        }
    }
}
