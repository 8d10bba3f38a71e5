/*
 * Registers with AbsPushPlatform a platform that reports its type with the fixed PlatformInfo
 * values "0.0" and 0. getToken always returns null. All other behaviour comes from the base class,
 * so this platform never gives callers a token.
 */
package com.meldelin.android.framework.pushsdk.huawei_push

import android.content.Context
import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.platform.AbsPushPlatform
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo

/**
 * Huawei push platform. The vendor's push client is not bundled in this app, so this platform issues
 * no token and receives nothing.
 */
class HuaweiPushPlatform(context: Context) : AbsPushPlatform(context) {

    override fun getPlatformInfo(): PlatformInfo = PlatformInfo(PushPlatformType.Huawei, "0.0", 0)

    override fun getToken(): String? = null
}
