/*
 * Holds the subscription state that a response returns for one device. Gson reads each property
 * from the capitalized key given in its annotation.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the UserSubscriptions key, not the Subscriptions key that the request body
 * uses.
 */
data class SubscribeData(
    @SerializedName("ClientSn")
    val clientSn: Int? = 0,
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("FCMToken")
    val fcmToken: String? = null,
    @SerializedName("Brand")
    val brand: Int? = 0,
    @SerializedName("Device")
    val device: Int? = 0,
    @SerializedName("Platform")
    val platform: Int? = 0,
    @SerializedName("UserSubscriptions")
    var subscriptions: MutableList<Subscription>? = mutableListOf<Subscription>()
)
