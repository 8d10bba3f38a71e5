/*
 * Holds the JSON request that subscribes a device to push topics. Gson writes each property under
 * the capitalized key given in its annotation.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Subscriptions starts as an empty list, so a body built with defaults sends an empty array for
 * that key.
 */
data class SubscribeBody(
    @SerializedName("ClientSn")
    var clientSn:String = "",
    @SerializedName("Brand")
    var brand: Int = 0,
    @SerializedName("DeviceId")
    var deviceId: String? = null,
    @SerializedName("Device")
    var device: Int = 0,
    @SerializedName("Platform")
    var platform: Int = 0,
    @SerializedName("FCMToken")
    var fcmToken: String? = null,
    @SerializedName("Subscriptions")
    var subscriptions: MutableList<Subscription>? = mutableListOf<Subscription>()
)
