/*
 * Gives core code shortcuts to the manager built by PushSdkHelper.init, and keeps the bind id and
 * push_sn values in shared preferences. The manager getters throw until that init has run, because
 * the helper holds the manager in a lateinit field.
 */
package com.meldelin.android.framework.pushsdk.core

import android.content.Context

import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.interfaces.IPushCallback
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils

internal object PushInternalUtil {
    fun getPushManager(): PushSdkManager {
        return PushSdkHelper.getPushManager()
    }

    fun getPushConfig(): PushConfig {
        return getPushManager().pushConfig
    }

    fun getPushCallback(): IPushCallback? {
        return getPushManager().pushCallback
    }

    fun getContext(): Context {
        return getPushManager().context
    }

    /**
     * Each value is written with its own asynchronous apply; passing null removes the key, so the
     * getters below then return their empty-string default rather than null.
     */
    fun saveBindResult(bindId: String?, pushSn: String?) {
        PushUtils.sp()
            .edit().putString("bind_id", bindId)
            .apply()
        PushUtils.sp()
            .edit().putString("push_sn", pushSn)
            .apply()
    }

    fun getBindId(): String? = PushUtils.sp().getString("bind_id", "")

    val pushSn: String?
        get() = PushUtils.sp().getString("push_sn", "")
}
