/*
 * Holds the JSON request that drops a device's subscription to one topic, named by a single
 * subscription key instead of a list.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The device identity fields mirror SubscribeBody, but clientSn is an Int here.
 */
data class UnSubscribeBody(
    @SerializedName("ClientSn")
    var clientSn: Int = 0,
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
    @SerializedName("SubscriptionKey")
    var subscriptionKey: String? = null
)
