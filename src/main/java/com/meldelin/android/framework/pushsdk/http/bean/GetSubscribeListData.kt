/*
 * Gson model for SubscriptionSettings. The list starts empty but stays nullable for a JSON null.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

data class GetSubscribeListData (
        @SerializedName("SubscriptionSettings")
        var subscriptionSettings: List<Subscription>? = mutableListOf()
)
