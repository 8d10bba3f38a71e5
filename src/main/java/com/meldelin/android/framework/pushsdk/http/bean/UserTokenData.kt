/*
 * Maps one token record's fields to capitalized JSON keys through Gson annotations.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class UserTokenData(
    @SerializedName("Id")
    val id: Int? = 0,
    @SerializedName("FCMToken")
    val fcmToken: String? = null,
    @SerializedName("Brand")
    val brand: Int? = 0,
    @SerializedName("ClientSn")
    val clientSn: Int? = 0,
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("Status")
    val status: Int? = 0,
    @SerializedName("Valid")
    val valid: Boolean? = false
)
