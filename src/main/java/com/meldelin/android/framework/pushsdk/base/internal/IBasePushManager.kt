package com.meldelin.android.framework.pushsdk.base.internal

import android.app.Activity

internal interface IBasePushManager {

    /** 处理 Push 到来 */
    fun onReceiveMsg(msg: String)

    fun onReceiveMsgFormOs(msg: String)

    /** 处理打开应用后的 Push 回传 */
    fun onNotificationClicked(payload: String)

    /** 收到 token 时回调 */
    fun onReceivedToken(token: String)

    /** 处理 Push 错误 */
    fun onError(code: Int, msg: String)

    /** 处理外部打开应用 */
    fun handlePushFromLauncher(activity: Activity): Boolean

}
