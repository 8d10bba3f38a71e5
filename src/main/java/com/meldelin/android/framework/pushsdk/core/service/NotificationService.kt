/*
 * Handles a tapped notification by opening an app screen, and reports the click when the metadata
 * has an operate id. Any non-empty payload triggers the launch, but the payload's content is only
 * logged and is not passed to the activity. The two steps are independent, so the click is still
 * reported without a payload.
 */
package com.meldelin.android.framework.pushsdk.core.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMeta
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil
import com.meldelin.android.framework.pushsdk.core.PushSdkHelper
import java.io.Serializable

class NotificationService : Service() {
    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_PAYLOAD)?.let { payload ->
            PushLog.i("onStartCommand payload = $payload")
            if (payload.isNotEmpty()) {
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                // A configured notification intent takes precedence over the launcher intent
                (PushInternalUtil.getPushConfig().notificationIntent ?: launchIntent)?.apply {
                    // Assigning flags overwrites any flags the intent already had.
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }?.let {
                    // With neither a configured intent nor a launcher intent for the package,
                    // nothing is started.
                    startActivity(it)
                }
            }
        }

        (intent?.getSerializableExtra(EXTRA_META) as PushMeta?)?.let { meta ->
            meta.operateId?.let { operateId ->
                PushSdkHelper.uploadPushClicked(operateId)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val EXTRA_PAYLOAD = "payload"
        const val EXTRA_META = "meta"

        fun getIntent(context: Context, payload: String, meta: PushMeta?): Intent {
            return Intent(context, NotificationService::class.java).apply {
                putExtra(EXTRA_PAYLOAD, payload)
                putExtra(EXTRA_META, meta as Serializable?)
            }
        }
    }
}
