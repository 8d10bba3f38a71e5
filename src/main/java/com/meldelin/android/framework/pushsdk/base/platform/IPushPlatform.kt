/*
 * Declares what each push platform supplies: setup from a config, platform info and token queries,
 * connection to an activity, launcher push handling and release.
 */
package com.meldelin.android.framework.pushsdk.base.platform

import android.app.Activity

import com.meldelin.android.framework.pushsdk.base.PushConfig

interface IPushPlatform {
    fun init(config: PushConfig)

    fun getPlatformInfo(): PlatformInfo

    fun getToken(): String?

    fun checkSupport(): Boolean

    fun connect(activity: Activity)

    fun handlePushFromLauncher(activity: Activity): Boolean

    fun release()
}
