/*
 * A Gson-serializable request that carries brand ids, a client status code and a version string
 * under their lowercase JSON keys.
 */
package com.evlario.foundation.core.api.model.home

import com.google.gson.annotations.SerializedName

data class HomeDataReq(
    @SerializedName("brands")
    val brands: List<Int>,
    @SerializedName("clientStatus")
    val clientStatus: Int,
    @SerializedName("version")
    val version: String
) {
    companion object {
        @JvmStatic
        fun create(
            brands: List<Int>,
            clientStatus: Int,
            version: String
        ): HomeDataReq {
            return HomeDataReq(
                brands,
                clientStatus,
                version
            )
        }
    }
}
