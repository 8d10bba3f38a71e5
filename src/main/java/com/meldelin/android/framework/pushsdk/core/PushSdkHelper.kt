/*
 * Public entry point that builds one PushSdkManager on first init, publishes it and the context to
 * BaseInternalUtil, and forwards every later call to it. init must run first: all other methods
 * read the lateinit manager and throw UninitializedPropertyAccessException before then.
 */
package com.meldelin.android.framework.pushsdk.core

import android.app.Activity
import android.content.Context

import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.interfaces.IPushCallback
import com.meldelin.android.framework.pushsdk.base.internal.BaseInternalUtil
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo

object PushSdkHelper {
    private var inited = false
    private lateinit var manager: PushSdkManager

    /**
     * The lock plus the inited flag make sure only one manager is ever built; a second call, even
     * with a different config or context, changes nothing.
     */
    @Synchronized
    fun init(context: Context, config: PushConfig) {
        if (!inited) {
            inited = true
            BaseInternalUtil.context = context
            manager = PushSdkManager(context)
            manager.init(config)
            // The manager is published to BaseInternalUtil only after its init has finished.
            BaseInternalUtil.pushManager = manager
        }
    }

    internal fun getPushManager(): PushSdkManager = manager

    fun getPlatformInfo(): PlatformInfo {
        return manager.pushPlatform.getPlatformInfo()
    }

    fun getToken(): String? {
        return manager.getToken()
    }

    fun setCallback(pushCallback: IPushCallback) {
        manager.pushCallback = pushCallback
    }

    fun connect(activity: Activity) {
        manager.connect(activity)
    }

    fun release() {
        manager.release()
    }

    /**
     * A caller who omits userType sends -1.
     */
    fun bindAlias(alias: String, userType: Int = -1) {
        manager.bindAlias(alias, userType)
    }

    fun unBindAlias() {
        manager.unBindAlias()
    }

    fun uploadPushClicked(operateId: String) {
        manager.uploadPushClicked(operateId)
    }

    fun cancelAll() {
        manager.cancelAll()
    }

    fun handlePushFromLauncher(activity: Activity): Boolean {
        return manager.handlePushFromLauncher(activity)
    }
}
