/*
 * Request body pairing a nullable client identity with service id strings, serialized by Gson
 * under the annotated names.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

data class RecommendLobbyReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,
    @SerializedName("serviceIds")
    val serviceIds: List<String>
) {
    companion object {
        /**
         * JvmStatic lets Java callers invoke create directly on the class.
         */
        @JvmStatic
        fun create(clientIdentity: String?, serviceIds: List<String>): RecommendLobbyReq {
            return RecommendLobbyReq(clientIdentity, serviceIds)
        }
    }
}
