package com.meldelin.android.framework.pushsdk.base.interfaces

import com.meldelin.android.framework.pushsdk.base.PushPlatformType
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage

/**
 * Callbacks from the push SDK to the host app.
 */
interface IPushCallback {

    /**
     * 通知消息送达时触发
     * @param action 动作
     * @param message 动作携带的数据
     */
    fun onPushReceived(action: String, message: PushMessage)

    /**
     * 通知可导航
     */
    fun onNavigate(uri: String?)

    /**
     * 动作处理
     * @param action 动作
     * @param message 动作携带的数据
     * @return 是否加工处理
     */
    fun onMessageProcess(action: String, message: PushMessage): Boolean

    /**
     * 获得跟本次唯一绑定的id
     */
    fun onGetPushSn(pushSn: String)

    /**
     * 获得 token 时调用
     * @param platformType 平台类型
     * @param token 每个平台有独立的 token
     */
    fun onReceivedToken(platformType: PushPlatformType, token: String)

    /**
     * sdk 内部报错或其他提示都会走这个回调，不一定是错误
     * @param code 失败码
     * @param msg 失败描述
     */
    fun onError(code: Int, msg: String)

}
