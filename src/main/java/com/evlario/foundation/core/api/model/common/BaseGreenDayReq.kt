/*
 * Open base class for requests that share client settings. Gson writes each field under its
 * capitalized @SerializedName key, so language goes out as "Language". All fields are mutable and
 * start at 0 or an empty string, so callers or subclasses set them before serializing.
 */
package com.evlario.foundation.core.api.model.common

import com.google.gson.annotations.SerializedName

open class BaseGreenDayReq {
    //-----系统配置请求配置--start----
    //语言：1:中文；2:英语
    @SerializedName(value = "Language")
    var language: Int = 0

    //平台：1:IOS；2:Android
    @SerializedName(value = "Platform")
    var platform: Int = 0

    //设备: 1-手机；2-平板电脑;3-PC;4-电视
    @SerializedName(value = "Device")
    var device: Int = 0

    //品牌：1:Tutor'U;2:BrilliantTeachers
    @SerializedName(value = "Brand")
    var brand: Int = 0

    //用户当前状态。1-新用户；2-老用户
    @SerializedName(value = "ClientStatus")
    var clientStatus: Int = 0
    @SerializedName(value = "Version")
    var version: String = ""

    //前端所使用APP版本号，用于与服务器进行版本匹配
    @SerializedName(value = "ClientIdentity")
    var clientIdentity: String = ""


    /**
     * This is the only nullable field here; with Gson's default settings, a null value is left out
     * of the JSON.
     */
    @SerializedName(value = "ColumbiaClientIdentity")
    var columbiaClientIdentity: String? = null

    /**
     * Stored as a String here, while ThirdPartyBindInfo keeps its leadSn as a Long.
     */
    @SerializedName(value = "LeadSn")
    var leadSn: String = ""

    //设备ID
    @SerializedName(value = "DeviceId")
    var deviceId: String = ""
    //-----系统配置请求配置--end----

}
