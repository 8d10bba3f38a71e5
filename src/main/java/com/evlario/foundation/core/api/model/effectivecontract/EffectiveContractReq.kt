/*
 * Builds the Gson request body for an effective-contract request. Neither factory sets contractSn,
 * so it stays null, and Gson leaves null fields out of the JSON by default.
 */
package com.evlario.foundation.core.api.model.effectivecontract

import com.google.gson.annotations.SerializedName

data class EffectiveContractReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,

    @SerializedName("columbiaClientIdentity")
    val columbiaClientIdentity: String? = null,

    @SerializedName("contractSn")
    val contractSn: Int? = null,

    @SerializedName("isCache")
    val isCache: Boolean = true,

) {
    companion object {
        /**
         * This three-argument form lets the caller choose whether caching is on and pass a
         * columbia identity.
         */
        @JvmStatic
        fun create(
            isCache: Boolean,
            clientIdentity: String?,
            columbiaClientIdentity: String?,
        ): EffectiveContractReq = EffectiveContractReq(
            columbiaClientIdentity = columbiaClientIdentity,
            isCache = isCache,
            clientIdentity = clientIdentity,
        )

        fun create(clientIdentity: String?): EffectiveContractReq = EffectiveContractReq(
            isCache = false,
            clientIdentity = clientIdentity,
        )

    }
}
