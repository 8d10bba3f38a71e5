/*
 * Request body holding a client identity and a name, which Gson writes under the keys in the
 * annotations.
 */
package com.evlario.foundation.core.api.model.update

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,
    @SerializedName("fname")
    val fname: String?
) {
    companion object {
        @JvmStatic
        fun create(clientIdentity: String?, englishName: String?): UpdateUserInfoReq {
            // The englishName argument is stored in the fname field.
            return UpdateUserInfoReq(clientIdentity, englishName)
        }
    }
}
