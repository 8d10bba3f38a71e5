/*
 * Describes one push topic by name and key, with its subscribed flag and a default flag. Both the
 * subscribe request and the response models use it.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key can leave a field null; isSubscribed defaults to
 * false.
 */
data class Subscription(
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Key")
    var key: String? = null,
    @SerializedName("IsSubscribed")
    var isSubscribed: Boolean? = false,
    @SerializedName("Default")
    var default: Boolean? = null
){
    /**
     * Known values for the Key field, one for each kind of topic.
     */
    companion object {
        const val KEY_CLASS_NOTIFICATION = "class_notification"
        const val KEY_VIDEO_NOTIFICATION = "video_notification"
        const val KEY_MARKETING_NOTIFICATION = "marketing_notification"
        const val KEY_AISPEAK_NOTIFICATION = "ai_speaking"
        const val KEY_QUOTE_NOTIFICATION = "quote_notification"
        const val KEY_PODCAST_NOTIFICATION = "podcast"
    }
}
