/*
 * Request body with the same capitalized Gson keys and defaults as the bind body. Ints start at 0
 * and strings at null, so callers must set whatever the unbind needs.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Removes this device's FCM token from the push server.
 */
class UnBindBody {

        @SerializedName("ClientSn")
        var clientSn: String? = null

        @SerializedName("Brand")
        var brand: Int = 0

        @SerializedName("DeviceId")
        var deviceId: String? = null

        @SerializedName("Device")
        var device: Int = 0

        @SerializedName("Platform")
        var platform: Int = 0

        @SerializedName("FCMToken")
        var fcmToken: String? = null
}
