/*
 * Request body pairing a client identity with an optional consultant serial for Gson.
 */
package com.evlario.foundation.core.api.model.consultant

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

data class ConsultantInfoReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String,
    @SerializedName("consultantSn")
    val consultantSn: Int? = null
) {

    companion object {

        /**
         * Takes a non-null serial, so requests built here always carry consultantSn.
         */
        @JvmStatic
        fun create(clientIdentity: String, consultantSn: Int): ConsultantInfoReq {
            return ConsultantInfoReq(clientIdentity, consultantSn)
        }
    }
}
