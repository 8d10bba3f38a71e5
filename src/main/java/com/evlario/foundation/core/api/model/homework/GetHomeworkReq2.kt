/*
 * Request body with four required, non-null fields serialized under their own names; because
 * create is marked @JvmStatic, Java code can call GetHomeworkReq2.create without going through
 * Companion.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName

data class GetHomeworkReq2(
        @SerializedName("clientIdentity")
        val clientIdentity: String,

        @SerializedName("sessionSn")
        val sessionSn: String,

        @SerializedName("materialSn")
        val materialSn: String,

        @SerializedName("period")
        val period: Int
) {
        companion object {
                @JvmStatic
                fun create(
                        clientIdentity: String, sessionSn: String, materialSn: String, period: Int
                ): GetHomeworkReq2 {
                        return GetHomeworkReq2(clientIdentity, sessionSn, materialSn, period)
                }
        }
}
