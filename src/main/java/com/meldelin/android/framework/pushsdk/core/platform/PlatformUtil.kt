/*
 * Reports which provider implementations can be loaded at runtime. Each has-method touches the
 * provider's class literal. If that class, or one it depends on, cannot be loaded, the resulting
 * Throwable, such as NoClassDefFoundError, is caught and reported as false. hasFcm does not probe
 * and returns true.
 */
package com.meldelin.android.framework.pushsdk.core.platform

import com.meldelin.android.framework.pushsdk.getui_push.GtPushPlatform
import com.meldelin.android.framework.pushsdk.huawei_push.HuaweiPushPlatform
import com.meldelin.android.framework.pushsdk.oppo_push.OppoPushPlatform
import com.meldelin.android.framework.pushsdk.vivo_push.VivoPushPlatform
import com.meldelin.android.framework.pushsdk.xiaomi_push.XiaomiPushPlatform

internal object PlatformUtil {

    fun hasHuaweiPush(): Boolean =
        try {
            // Resolving the class literal is the step that fails when the provider's classes are
            // absent.
            HuaweiPushPlatform::class.java
            true
        } catch (th: Throwable) {
            false
        }

    fun hasXiaomiPush(): Boolean =
            try {
                XiaomiPushPlatform::class.java
                true
            } catch (th: Throwable) {
                false
            }


    fun hasOppoPush(): Boolean =
        try {
            OppoPushPlatform::class.java
            true
        } catch (th: Throwable) {
            false
        }

    fun hasVivoPush(): Boolean =
        try {
            VivoPushPlatform::class.java
            true
        } catch (th: Throwable) {
            false
        }

    fun hasGetui(): Boolean =
        try {
            GtPushPlatform::class.java
            true
        } catch (th: Throwable) {
            false
        }

    fun hasFcm(): Boolean = true
}
