/*
 * Chooses which push provider backs the SDK. createPushPlatform uses automatic selection whenever
 * the type is Auto or debug is off, so an explicit type is honored only in debug. Automatic
 * selection matches the device OS against the vendor providers in a fixed order, then falls back
 * to FCM, Getui or the empty platform. Explicit selection builds the requested provider when its
 * class is present, then falls back to Getui, then to the empty platform. Every path returns a
 * non-null platform.
 */
package com.meldelin.android.framework.pushsdk.core.platform

import android.content.Context
import com.meldelin.android.framework.pushsdk.base.PushConfig
import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.platform.IPushPlatform
import com.meldelin.android.framework.pushsdk.fcm_push.FcmPushPlatform
import com.meldelin.android.framework.pushsdk.getui_push.GtPushPlatform
import com.meldelin.android.framework.pushsdk.huawei_push.HuaweiPushPlatform
import com.meldelin.android.framework.pushsdk.oppo_push.OppoPushPlatform
import com.meldelin.android.framework.pushsdk.vivo_push.VivoPushPlatform
import com.meldelin.android.framework.pushsdk.xiaomi_push.XiaomiPushPlatform

/**
 * Create platform
 */
fun createPushPlatform(context: Context, config: PushConfig): IPushPlatform {
    // Example: debug false with type Xiaomi still goes the automatic path, while debug true with
    // type Xiaomi goes to createPushPlatformByType.
    return when {
        // Try auto create platform
        config.platformType == PushPlatformType.Auto ||
        // Use auto if not debug
        !config.debug -> autoCreatePushPlatform(context)

        // Debug: Use special platform
        else -> createPushPlatformByType(context, config)
    }
}

private fun autoCreatePushPlatform(context: Context): IPushPlatform {
    // Branches are tested top to bottom and the first match wins, so each OS check also needs that
    // provider's class to load.
    return when {
        OsUtil.isEmui() && PlatformUtil.hasHuaweiPush() -> HuaweiPushPlatform(context)
        OsUtil.isMiui() && PlatformUtil.hasXiaomiPush() -> XiaomiPushPlatform(context)
        OsUtil.isFuntouchOS() && PlatformUtil.hasVivoPush() -> VivoPushPlatform(context)
        OsUtil.isColorOs() && PlatformUtil.hasOppoPush() -> {
            val oppo = OppoPushPlatform(context)
            // An OPPO device whose checkSupport fails is logged and then treated as if no vendor
            // matched.
            if (oppo.checkSupport()) {
                oppo
            } else {
                PushLog.e("oppo push support fail")
                autoCreateCommonPushPlatform(context)
            }
        }
        else -> autoCreateCommonPushPlatform(context)
    }
}

private fun createPushPlatformByType(context: Context, config: PushConfig): IPushPlatform {
    var pushPlatform: IPushPlatform? = null
    when (config.platformType) {
        PushPlatformType.Empty -> pushPlatform = EmptyPushPlatform(context)
        PushPlatformType.Huawei -> {
            // Among the explicit branches only Xiaomi also checks the OS; the others check only
            // that the provider class loads, and Oppo also needs checkSupport.
            if (PlatformUtil.hasHuaweiPush()) {
                pushPlatform = HuaweiPushPlatform(context)
            }
        }
        PushPlatformType.Xiaomi -> {
            if (OsUtil.isMiui() && PlatformUtil.hasXiaomiPush()) {
                pushPlatform = XiaomiPushPlatform(context)
            }
        }
        PushPlatformType.Oppo -> {
            if (PlatformUtil.hasOppoPush()) {
                val temp = OppoPushPlatform(context)
                if (temp.checkSupport()) {
                    pushPlatform = temp
                }
            }
        }
        PushPlatformType.Vivo -> {
            if (PlatformUtil.hasVivoPush()) {
                pushPlatform = VivoPushPlatform(context)
            }
        }
        PushPlatformType.Getui -> {
            if (PlatformUtil.hasGetui()) {
                pushPlatform = GtPushPlatform(context)
            }
        }
        PushPlatformType.Fcm -> {
            if (PlatformUtil.hasFcm()) {
                pushPlatform = FcmPushPlatform(context)
            }
        }
        else -> {
        }
    }
    // A missing or unsupported requested provider, or a type with no branch, leaves pushPlatform
    // null and lands here. Example: Oppo requested, checkSupport false, Getui present gives
    // GtPushPlatform.
    if (pushPlatform == null && PlatformUtil.hasGetui()) {
        pushPlatform = GtPushPlatform(context)   // use Getui
    }

    // Last resort, so the function never returns null.
    if (pushPlatform == null) {
        pushPlatform = EmptyPushPlatform(context)
    }

    return pushPlatform
}

private fun autoCreateCommonPushPlatform(context: Context): IPushPlatform {
    return when {
        // FCM is preferred over Getui when both report present.
        PlatformUtil.hasFcm() -> FcmPushPlatform(context)
        PlatformUtil.hasGetui() -> GtPushPlatform(context)
        else -> EmptyPushPlatform(context)
    }
}
