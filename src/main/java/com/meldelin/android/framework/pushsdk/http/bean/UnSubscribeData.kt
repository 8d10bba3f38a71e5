/*
 * Wraps an optional list of token records under the JSON key UserTokens.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UnSubscribeData(
    @SerializedName("UserTokens")
    val userTokens: ArrayList<UserTokenData>? = null
)
