/*
 * Connects Firebase Cloud Messaging to the SDK's AbsPushPlatform contract. init starts an
 * asynchronous instance-ID request and, once that task succeeds with a result, passes its token to
 * the shared push manager. getToken instead reads whatever token the Firebase instance currently
 * holds, synchronously. handlePushFromLauncher reads a "payload" extra from the launching activity
 * and reports it to the same manager as a notification click.
 */
package com.meldelin.android.framework.pushsdk.fcm_push

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.internal.BaseInternalUtil
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils
import com.meldelin.android.framework.pushsdk.base.platform.AbsPushPlatform
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo

class FcmPushPlatform : AbsPushPlatform {
    constructor(context: Context) : super(context)

    override fun getPlatformInfo(): PlatformInfo {
        val info = PlatformInfo()
        info.platformType = PushPlatformType.Fcm
        // versionCode packs 17.3.4 as 17*10000 + 3*100 + 4 = 170304.
        info.version = "17.3.4"
        info.versionCode = 170304
        return info
    }

    override fun init(config: PushConfig) {
        super.init(config)
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId
            .addOnCompleteListener(OnCompleteListener<InstanceIdResult?> {
                // Stop if the task failed or has no result
                PushLog.i("addOnCompleteListener.result = " + it)
                // A failed or result-less task returns without reporting a token, and failures are
                // also logged by the failure listener.
                if (!it.isSuccessful) {
                    return@OnCompleteListener
                }

                if (it.result == null) {
                    return@OnCompleteListener
                }
                // Grab the token
                PushLog.i("addOnCompleteListener.result = " + it.result)
                PushLog.i("addOnCompleteListener.result = " + it.result?.token)
                // The result was checked for null above, so the assertion holds. onReceivedToken
                // is also reached from the messaging service's onNewToken.
                BaseInternalUtil.pushManager.onReceivedToken(it.result!!.token)
            })
            .addOnFailureListener {
                PushLog.e("addOnFailureListener.result = " + it)
            }
    }

    override fun getToken(): String? {
        val instanceId = FirebaseInstanceId.getInstance()

        return instanceId.token
    }

    override fun handlePushFromLauncher(activity: Activity): Boolean {
        val bundle = activity.intent?.extras
        val payload = bundle?.getString("payload")
        PushLog.i("FcmPushPlatform.payload = " + payload)
        // A missing intent, missing extras, a missing payload and an empty string all return
        // false. Otherwise the click is handed to PushUtils.post and true is returned.
        return if (payload.isNullOrEmpty()) {
            false

        } else {
            PushUtils.post {
                BaseInternalUtil.pushManager.onNotificationClicked(payload)
            }
            true
        }
    }
}
