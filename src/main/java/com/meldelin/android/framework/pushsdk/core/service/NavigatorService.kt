/*
 * Handles a tapped push by opening its URI through the push manager's navigation. It also reports
 * the click when the attached metadata carries an operate id. The two steps run independently, so
 * a missing or empty URI still lets the click be reported. getIntent builds the start intent with
 * both extras, either of which may be null.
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

class NavigatorService : Service() {
    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_URI)?.let { uri ->
            PushLog.i("onStartCommand uri = $uri")
            if (uri.isNotEmpty()) {
                PushInternalUtil.getPushManager().navigate(uri)
            }
        }

        (intent?.getSerializableExtra(EXTRA_META) as PushMeta?)?.let { meta ->
            meta.operateId?.let { operateId ->
                PushSdkHelper.uploadPushClicked(operateId)
            }
        }

        // Returns the base Service result, and the service never calls stopSelf after handling the
        // intent.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val EXTRA_URI = "uri"
        const val EXTRA_META = "meta"

        fun getIntent(context: Context, uri: String?, meta: PushMeta?): Intent {
            return Intent(context, NavigatorService::class.java).apply {
                putExtra(EXTRA_URI, uri)
                putExtra(EXTRA_META, meta as Serializable?)
            }
        }
    }
}
