/*
 * Builds the request body that Gson serializes with the field names in the annotations, where
 * period and sstNumber may be null. Callers use one of the two create factories, which are static
 * for Java callers.
 */
package com.evlario.foundation.core.api.model.material

import com.google.gson.annotations.SerializedName

data class MaterialReq(
    @SerializedName("clientIdentity") val clientIdentity: String,
    @SerializedName("sessionTime") val sessionTime: Long,
    @SerializedName("materialSn") val materialSn: String,
    @SerializedName("period") val period: Int? = null,
    @SerializedName("sstNumber") val sstNumber: Int? = null
) {
    companion object {
        @JvmStatic
        fun create(
            clientIdentity: String,
            sessionTime: Long,
            materialSn: String,
            sessionPeriod: Int?,
            sstNumber: Int?
        ) = MaterialReq(clientIdentity, sessionTime, materialSn,sessionPeriod,sstNumber)

        @JvmStatic
        fun create(clientIdentity: String, data: MaterialWordData): MaterialReq {
            // MaterialReq needs a non-null materialSn, so a null one is sent as an empty string.
            // The non-null sessionPeriod is passed as the request's period.
            return create(clientIdentity, data.sessionTime, data.materialSn?:"",data.sessionPeriod,data.sstNumber)
        }
    }
}
