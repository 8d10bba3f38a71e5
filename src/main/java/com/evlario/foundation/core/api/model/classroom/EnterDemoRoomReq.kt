/*
 * Request body for entering the demo room. Gson writes startTime under the key reservationTime.
 */
package com.evlario.foundation.core.api.model.classroom

import com.google.gson.annotations.SerializedName

data class EnterDemoRoomReq(

    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,

    @SerializedName("columbiaClientIdentity")
    var columbiaClientIdentity: String? = null,

    @SerializedName("demoPwd")
    var demoPwd: String? = null,

    @SerializedName("reservationTime")
    var startTime: Long? = 0L

) {

    companion object {

        /**
         * reservationTime defaults to null here, which overrides the constructor's 0L default. A
         * caller that omits it therefore gets a startTime of null rather than 0.
         */
        @JvmStatic
        fun create(clientIdentity: String?, columbiaClientIdentity: String?, demoPwd: String?, reservationTime: Long? = null): EnterDemoRoomReq {
            return EnterDemoRoomReq(
                    clientIdentity = clientIdentity,
                    columbiaClientIdentity = columbiaClientIdentity,
                    demoPwd = demoPwd,
                    startTime = reservationTime
            )
        }
    }
}
