/*
 * Groups the SDK's internal constants: channel type codes that back PushPlatformType, OS and
 * device-type codes, error codes, preference keys, touch-status codes and action names.
 */
package com.meldelin.android.framework.pushsdk.base

internal object PushConst {

    /**
     * EMPTY is -1 and AUTO is 0, so the vendor codes are positive; APPNS (2) has no
     * PushPlatformType entry.
     */
    const val PUSH_TYPE_EMPTY = -1
    const val PUSH_TYPE_AUTO = 0
    const val PUSH_TYPE_GETUI = 1
    const val PUSH_TYPE_APPNS = 2
    const val PUSH_TYPE_FCM = 3
    const val PUSH_TYPE_HUAWEI = 4
    const val PUSH_TYPE_XIAOMI = 5
    const val PUSH_TYPE_OPPO = 6
    const val PUSH_TYPE_VIVO = 7

    const val PLATFORM_ANDROID = 1
    const val PLATFORM_IOS = 2

    /**
     * These are the two values PushUtils.getDeviceType returns.
     */
    const val DEVICE_PHONE = 1
    const val DEVICE_PAD = 2

    const val UNKNOWN_ERROR = 0
    const val REGISTER_ERROR = 1

    const val KEY_PUSH_PUSH_SN = "push_sn"
    const val KEY_PUSH_BIND_ID = "bind_id"

    const val PUSH_CHANNEL = "push"

    const val TOUCH_STATUS_SUCCESS = 10
    const val TOUCH_STATUS_FAIL = 20
    const val TOUCH_STATUS_RECEIVE = 30
    const val TOUCH_STATUS_CLICK = 40

    const val ACTION_NOTIFICATION = "notification"
    const val ACTION_NAVIGATE = "navigate"

}
