/*
 * Request body for the bind call, serialized to JSON by Gson in PushHttpApiImpl.bind. Null String?
 * fields are dropped from the JSON, while every Int field and deviceId always appear.
 */
package com.meldelin.android.framework.pushsdk.core.http.bean.body

import com.google.gson.annotations.SerializedName

/**
 * brandId and userType start at -1 and the other ints at 0. deviceId is non-null and goes out
 * under the key deviceInfo, so renaming the Kotlin property does not change the JSON.
 */
class BindBody {

    /**
     * 包名
     */
    @SerializedName("pkgName")
    var pkgName: String? = null

    /**
     * 应用服务标识或者固定值
     */
    @SerializedName("platform")
    var platform = 0

    /**
     * 设备token
     */
    @SerializedName("token")
    var token: String? = null

    /**
     * 身份信息类型
     */
    @SerializedName("type")
    var type = 0

    /**
     *  客户号/唯一标识码
     */
    @SerializedName("clientSn")
    var clientSn: String? = null

    /**
     * 用户ID
     */
    @SerializedName("bindId")
    var bindId: String? = null

    // 以下是推送平台定的字段

    /**
     * 机器类型
     */
    @SerializedName("machineType")
    var machineType = 0

    /**
     * 绑定厂商
     */
    @SerializedName("brandId")
    var brandId = -1

    /**
     * 设备信息 设备唯一code
     */
    @SerializedName("deviceInfo")
    var deviceId: String = ""

    /**
     * 使用类型
     */
    @SerializedName("userType")
    var userType = -1

    /**
     * Uses the Kotlin name deviceId rather than the JSON key deviceInfo, and quotes its value;
     * this text is what gets logged as the request body.
     */
    override fun toString(): String {
        return "BindBody(pkgName=$pkgName, platform=$platform, " +
                "token=$token, type=$type, " +
                "clientSn=$clientSn, bindId=$bindId, " +
                "machineType=$machineType, brandId=$brandId, " +
                "deviceId='$deviceId', userType=$userType)"
    }
}
