/*
 * Holds the mutable push settings that callers fill in: a debug flag, the channel choice (default
 * Auto), the environment (default ProdCn), an optional launch Intent, the brand and device ids,
 * and a log callback. brandId starts at -1 and deviceId starts empty. The PushConfigKt extensions
 * fill in the brand id and throw unless both ids are set.
 */
package com.meldelin.android.framework.pushsdk.base

import android.content.Intent

import com.meldelin.android.framework.pushsdk.base.interfaces.IPushLogCallback

class PushConfig  {

    /** 调试模式 **/
    var debug: Boolean = false

    /** 使用哪个渠道，不设置时默认使用自动模式 **/
    var platformType: PushPlatformType = PushPlatformType.Auto

    /** 默认使用 ProdCn 环境 **/
    var pushEnv: PushEnv = PushEnv.ProdCn

    /** 可选：打开应用的 Intent **/
    var notificationIntent: Intent? = null

    /** 必填：品牌 id 优先取本地设置，其次尝试从 meta-data 中读取  **/
    var brandId: Int = -1

    /** 必填：设备 id **/
    var deviceId: String = ""

    /** 可选：日志回调 **/
    var logCallback: IPushLogCallback? = null

    override fun toString(): String {
        return "PushConfig(debug=$debug, platformType=$platformType, pushEnv=$pushEnv, notificationIntent=$notificationIntent, brandId=$brandId, deviceId='$deviceId', logCallback=$logCallback)"
    }
}
