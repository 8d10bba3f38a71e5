/*
 * Lists the push channel choices and pairs each one with its PushConst integer code in type. Empty
 * and Auto are not vendor channels, and PushConfig uses Auto when no channel is set.
 */
package com.meldelin.android.framework.pushsdk.base

import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_AUTO
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_EMPTY
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_FCM
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_GETUI
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_HUAWEI
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_OPPO
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_VIVO
import com.meldelin.android.framework.pushsdk.base.PushConst.PUSH_TYPE_XIAOMI

enum class PushPlatformType(val type: Int) {

    Empty(PUSH_TYPE_EMPTY),
    Auto(PUSH_TYPE_AUTO),
    Getui(PUSH_TYPE_GETUI),
    Fcm(PUSH_TYPE_FCM),
    Huawei(PUSH_TYPE_HUAWEI),
    Xiaomi(PUSH_TYPE_XIAOMI),
    Oppo(PUSH_TYPE_OPPO),
    Vivo(PUSH_TYPE_VIVO),
    ;

    /**
     * Prints the code and then the constant name, so Fcm prints as "PushPlatformType(type=3) Fcm".
     */
    override fun toString(): String {
        return "PushPlatformType(type=$type) ${super.toString()}"
    }

}
