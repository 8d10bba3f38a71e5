/*
 * Data class request body with the same JSON keys as the first five settings of BaseGreenDayReq
 * plus ClientIdentity, but with every value nullable. create passes its six arguments straight to
 * the constructor in the same order.
 */
package com.evlario.foundation.core.api.model.common

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

/**
 * The defaults apply only to arguments left out in a Kotlin call. create always passes all six, so
 * a null argument stays null and does not become 0.
 */
data class BaseGreenDayRequest(
    @SerializedName("Language")
    var language: Int? = 0,
    @SerializedName("Platform")
    var platform: Int? = 0,
    @SerializedName("Device")
    var device: Int? = 0,
    @SerializedName("Brand")
    var brand: Int? = 0,
    @SerializedName("ClientStatus")
    var clientStatus: Int? = 0,
    @SerializedName("ClientIdentity")
    var clientIdentity: String? = null
) {
    companion object {
        @JvmStatic
        fun create(
            language: Int?,
            platform: Int?,
            device: Int?,
            brand: Int?,
            clientStatus: Int?,
            clientIdentity: String?
        ): BaseGreenDayRequest {
            return BaseGreenDayRequest(
                language,
                platform,
                device,
                brand,
                clientStatus,
                clientIdentity
            )
        }
    }
}
