/*
 * Request body that names a session by its sessionSn, with an optional client identity, serialized
 * under the annotated keys.
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName

data class GetAfterSessionVideoInfoReq(
    /** 客戶端辨識   */
    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,
    @SerializedName("sessionSn")
    var sessionSn: String
) {
    companion object {
        /**
         * JvmStatic lets Java call create on the class. Because sessionSn is non-null, a Java
         * caller that passes null fails Kotlin's parameter null check.
         */
        @JvmStatic
        fun create(clientIdentity: String?, sessionSn: String): GetAfterSessionVideoInfoReq {
            return GetAfterSessionVideoInfoReq(
                clientIdentity = clientIdentity,
                sessionSn = sessionSn
            )
        }
    }
}
