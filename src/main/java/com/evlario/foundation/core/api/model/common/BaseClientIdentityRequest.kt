/*
 * Gson request body carrying the two client identity strings under the JSON keys clientIdentity
 * and columbiaClientIdentity; @JvmStatic lets Java call create as a static factory.
 */
package com.evlario.foundation.core.api.model.common

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

data class BaseClientIdentityRequest(
    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,
    @SerializedName("columbiaClientIdentity")
    var columbiaClientIdentity: String? = null
) {
    companion object {
        @JvmStatic
        fun create(clientIdentity:String?,columbiaClientIdentity: String?): BaseClientIdentityRequest {
            return BaseClientIdentityRequest(clientIdentity, columbiaClientIdentity)
        }
    }
}
