/*
 * Wraps the UserTokens list read for unbinding, null when the key is absent.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

data class UnBindData(
    @SerializedName("UserTokens")
    val userTokens: ArrayList<UserTokenData>? = null
)
