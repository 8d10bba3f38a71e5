/*
 * Gives push platforms default behaviour: init only logs itself and the config, support is always
 * reported, connect and release do nothing, and launcher pushes are never handled.
 */
package com.meldelin.android.framework.pushsdk.base.platform

import android.app.Activity
import android.content.Context

import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.internal.PushLog

abstract class AbsPushPlatform(val context: Context) : IPushPlatform {
    override fun init(config: PushConfig) {
        PushLog.d("$this...init")
        PushLog.d("config = $config")
    }

    override fun checkSupport(): Boolean = true

    override fun connect(activity: Activity) {
    }

    override fun handlePushFromLauncher(activity: Activity): Boolean = false

    override fun release() {}
}
