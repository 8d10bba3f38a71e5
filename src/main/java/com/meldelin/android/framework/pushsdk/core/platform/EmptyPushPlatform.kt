/*
 * Supplies a placeholder platform that reports type Empty, version "0.0" and a fixed token, which
 * the factory returns when no real provider can be chosen.
 */
package com.meldelin.android.framework.pushsdk.core.platform

import android.content.Context
import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.platform.AbsPushPlatform
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo

/**
 * This is empty platform, will not receive push message.
 */
internal class EmptyPushPlatform(context: Context) : AbsPushPlatform(context) {
    override fun getPlatformInfo(): PlatformInfo = PlatformInfo(PushPlatformType.Empty, "0.0", 0)

    /**
     * Constant non-null value, so callers still get a token.
     */
    override fun getToken(): String? = "empty_token"
}
