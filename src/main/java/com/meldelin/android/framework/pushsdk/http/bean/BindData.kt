/*
 * Gson model that maps the UserTokens JSON field to a nullable token list.
 */
package com.meldelin.android.framework.pushsdk.http.bean

import com.google.gson.annotations.SerializedName

data class BindData (
        @SerializedName("UserTokens")
        val userTokens: ArrayList<UserTokenData>? = null
)
