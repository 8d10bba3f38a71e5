/*
 * Gson model keyed by the SerializedName values. Every field is a mutable var with a default, so
 * an instance can be built empty and filled in later, with the Int codes starting at 0.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

data class GetSubscribeListBody (

        @SerializedName("ClientSn")
        var clientSn: String = "",

        @SerializedName("Brand")
        var brand: Int = 0,

        @SerializedName("DeviceId")
        var deviceId: String? = null,

        @SerializedName("Device")
        var device: Int = 0,

        @SerializedName("Platform")
        var platform: Int = 0,

        @SerializedName("FCMToken")
        var fcmToken: String? = null
)
