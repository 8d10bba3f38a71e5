/*
 * Gson request body for entering a room, with three nullable fields under their JSON keys. The
 * static create method lets Java callers build one, and it passes its arguments through unchanged.
 */
package com.evlario.foundation.core.api.model.classroom

import com.google.gson.annotations.SerializedName

data class EnterGeneralRoomReq(

    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,

    @SerializedName("startTime")
    var startTime: Long? = 0L,

    @SerializedName("sessionSn")
    var sessionSn: String? = null

) {
    companion object{
        @JvmStatic
        fun create(clientIdentity: String?, startTime: Long?, sessionSn: String?): EnterGeneralRoomReq {
            return EnterGeneralRoomReq(clientIdentity, startTime, sessionSn)
        }
    }
}
