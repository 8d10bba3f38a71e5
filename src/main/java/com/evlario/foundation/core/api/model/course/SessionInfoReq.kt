/*
 * Immutable request carrying the client identity, session serial and start time, serialized by
 * Gson under the same key names; any of the three may be null.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

data class SessionInfoReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,
    @SerializedName("sessionSn")
    val sessionSn: String?,
    @SerializedName("sessionStartDateTime")
    val sessionStartDateTime: Long?,
) {
    // @JvmStatic 让 create 在 Java 中可以作为静态方法调用
    companion object {
        @JvmStatic
        fun create(clientIdentity: String?, sessionSn: String?, sessionStartDateTime: Long?): SessionInfoReq {
            return SessionInfoReq(clientIdentity, sessionSn, sessionStartDateTime)
        }
    }
}
