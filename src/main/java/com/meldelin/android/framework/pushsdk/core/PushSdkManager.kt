/*
 * Owns the chosen push platform and relays between it, the app's callback and the server API. init
 * must run before anything else, since it sets the lateinit config, platform, dispatcher and API
 * helper. Platform events arrive through the IBasePushManager overrides: tokens are cached and
 * reported, messages and clicks go to PushDispatch, and errors go to the callback or the log.
 * Token reads prefer the cached token and otherwise ask the platform.
 */
package com.meldelin.android.framework.pushsdk.core

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.initBrandId
import com.meldelin.android.framework.pushsdk.base.validate
import com.meldelin.android.framework.pushsdk.base.interfaces.IPushCallback
import com.meldelin.android.framework.pushsdk.base.internal.IBasePushManager
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.platform.IPushPlatform
import com.meldelin.android.framework.pushsdk.core.dispatch.IPushDispatch
import com.meldelin.android.framework.pushsdk.core.dispatch.PushDispatch
import com.meldelin.android.framework.pushsdk.core.platform.createPushPlatform
import com.meldelin.android.framework.pushsdk.core.platform.api.PushApiHelper

internal class PushSdkManager(val context: Context) : IBasePushManager {
    lateinit var pushConfig: PushConfig
    lateinit var pushPlatform: IPushPlatform
    var pushCallback: IPushCallback? = null
    private var token: String? = null
    private lateinit var pushDispatch: IPushDispatch
    private lateinit  var pushApiHelper: PushApiHelper

    /**
     * The brand id is filled in before validate so validation sees it, and logging is set up
     * before the platform is created so the platform's own init logs follow the config's debug
     * flag and log callback.
     */
    fun init(config: PushConfig) {
        config.initBrandId()
        config.validate()
        pushConfig = config
        PushLog.setLogCallback(pushConfig.logCallback)
        PushLog.setDebug(pushConfig.debug)
        pushPlatform = createPushPlatform(context, pushConfig)
        pushPlatform.init(config)
        PushLog.i("pushConfig = $pushConfig")
        PushLog.i("platformInfo = " + pushPlatform.getPlatformInfo())
        // Notification channels exist only on API 26 and later, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initPushNotification()
        }
        pushDispatch = PushDispatch(context)
        // PushApiHelper is built from platform info read after the platform's init has run.
        pushApiHelper = PushApiHelper(pushPlatform.getPlatformInfo())
    }

    /**
     * Registers one channel whose id and name are both "push"; creating a channel that already
     * exists with the same values does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun initPushNotification() {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val channel = NotificationChannel(
            "push", "push",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        if (manager != null) {
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Caching the token lets later getToken and bindAlias calls skip the platform; the callback
     * gets it together with the configured platform type.
     */
    override fun onReceivedToken(token: String) {
        this.token = token
        if (pushCallback != null) {
            pushCallback!!.onReceivedToken(pushConfig.platformType, token)
        }
    }

    /**
     * Uses the cached token, or asks the platform when the cache is null or empty; if the platform
     * also returns null, no bind request is sent.
     */
    fun bindAlias(alias: String, userType: Int) {
        var token: String? = null
        if (this.token.isNullOrEmpty()) {
            token = pushPlatform.getToken()
        } else {
            token = this.token
        }
        token?.let { pushApiHelper?.bindAlias(alias, it, userType) }
    }

    fun unBindAlias() {
        pushApiHelper.unBindAlias()
    }

    /**
     * Sends status 30 for a received push, while uploadPushClicked sends 40 for the same kind of
     * operate id.
     */
    fun uploadPushReceive(operateId: String) {
        pushApiHelper.updatePushStatus(operateId, 30)
    }

    fun uploadPushClicked(operateId: String) {
        pushApiHelper.updatePushStatus(operateId, 40)
    }

    /**
     * Platform messages, OS-delivered messages and notification clicks are all passed to
     * PushDispatch unchanged.
     */
    override fun onReceiveMsg(msg: String) {
        pushDispatch.onReceiveMsg(msg)
    }

    override fun onReceiveMsgFormOs(msg: String) {
        pushDispatch.onReceiveMsgFormOs(msg)
    }

    override fun onNotificationClicked(payload: String) {
        pushDispatch.onNotificationClicked(payload)
    }

    /**
     * Without a callback, the error is logged instead of being dropped.
     */
    override fun onError(code: Int, msg: String) {
        if (pushCallback != null) {
            if (pushCallback != null) {
                pushCallback!!.onError(code, msg)
            }
        } else {
            PushLog.e("onError code = $code, msg = $msg")
        }
    }

    /**
     * The uri is silently dropped when no callback is set.
     */
    fun navigate(uri: String) {
        if (pushCallback != null) {
            pushCallback!!.onNavigate(uri)
        }
    }

    /**
     * An empty cached token counts as missing; the platform's answer is returned as it is and is
     * not cached.
     */
    fun getToken(): String? {
        return if (token.isNullOrEmpty()) {
            pushPlatform.getToken()
        } else {
            token
        }
    }

    fun connect(act: Activity) {
        pushPlatform.connect(act)
    }

    fun release() {
        pushPlatform.release()
    }

    override fun handlePushFromLauncher(activity: Activity): Boolean {
        return pushPlatform.handlePushFromLauncher(activity)
    }

    /**
     * Cancels every notification this app is showing, not only those that came from push.
     */
    internal fun cancelAll() {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.cancelAll()
    }
}
