/*
 * Connects the Oppo type to the AbsPushPlatform base and passes the Context up. Both overrides
 * return constants: the same PlatformInfo values on every call and a null token, which any caller
 * asking for one must handle.
 */
package com.meldelin.android.framework.pushsdk.oppo_push

import android.content.Context
import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.platform.AbsPushPlatform
import com.meldelin.android.framework.pushsdk.base.platform.PlatformInfo

/**
 * Oppo push platform. The vendor's push client is not bundled in this app, so this platform issues
 * no token and receives nothing.
 */
class OppoPushPlatform(context: Context) : AbsPushPlatform(context) {

    override fun getPlatformInfo(): PlatformInfo = PlatformInfo(PushPlatformType.Oppo, "0.0", 0)

    override fun getToken(): String? = null
}
