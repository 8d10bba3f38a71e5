/*
 * A Gson request body that carries a client identity, a consultant serial number and an action
 * code.
 */
package com.evlario.foundation.core.api.model.favoriteteacher

import com.google.gson.annotations.SerializedName

data class FavoriteConsultantReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,

    @SerializedName("consultantSn")
    val consultantSn: Int? = null,

    @SerializedName("action")
    val action: Int? = null,

) {
    companion object {
        /**
         * All three arguments are passed by position, so their order must match the constructor's
         * parameters.
         */
        @JvmStatic
        fun create(clientIdentity: String?, consultantSn:Int?, action:Int?): FavoriteConsultantReq = FavoriteConsultantReq(clientIdentity,consultantSn,action)
    }

}
