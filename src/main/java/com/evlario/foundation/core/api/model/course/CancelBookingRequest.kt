/*
 * Gson request body for cancelling booked sessions. It carries a client identity, an optional
 * columbiaClientIdentity and a list of SessionInfo entries, each describing one session to cancel.
 * The companion create overloads fill a blank instance through apply.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

class CancelBookingRequest {

    @SerializedName("data")
    var data: MutableList<SessionInfo>? = null

    @SerializedName("clientIdentity")
    var clientIdentity: String? = null

    @SerializedName("columbiaClientIdentity")
    var columbiaClientIdentity: String? = null


    class SessionInfo {
        @SerializedName("lobbySn")
        var lobbySn: Long? = null

        @SerializedName("sessionType")
        var sessionType = 0

        @SerializedName("sstNumber")
        var sstNumber = 0

        @SerializedName("startTime")
        var startTime: Long = 0

        /**
         * Both flags default to false, so they are sent as false unless a caller sets them.
         */
        @SerializedName("isCircle")
        var isCircle = false

        @SerializedName("useSpecialCancel")
        var useSpecialCancel = false

        @SerializedName("place")
        var place: Int? = null

        @SerializedName("lobbyType")
        var lobbyType: String? = null
    }

    companion object{
        @JvmStatic
        fun create(clientIdentity: String?, columbiaClientIdentity: String?, data: MutableList<SessionInfo>) = CancelBookingRequest().apply {
            this.data = data
            this.clientIdentity = clientIdentity
            this.columbiaClientIdentity = columbiaClientIdentity
        }

        fun create(clientIdentity: String?, data: MutableList<SessionInfo>) = CancelBookingRequest().apply {
            this.data = data
            this.clientIdentity = clientIdentity
        }

    }

}
