/*
 * Request body for a homework check: every field is nullable and is sent under its serialized
 * name, and create gives Java callers a static factory.
 */
package com.evlario.foundation.core.api.model.homework

import com.google.gson.annotations.SerializedName

data class CheckNewHomeWorkReq(
        @SerializedName("clientIdentity")
        val clientIdentity: String?,

        @SerializedName("sessionStartDateTime")
        val sessionStartDateTime: Long? = 0,

        @SerializedName("sessionSn")
        val sessionSn: String? = null,

        @SerializedName("materialSn")
        val materialSn: String? = null,

        @SerializedName("sstNumber")
        val sstNumber: Int? = 0
) {
        companion object {
                @JvmStatic
                fun create(
                        clientIdentity: String?, startTime: Long?, sessionSn: String?, materialSn: String?, sstNumber: Int?
                ): CheckNewHomeWorkReq {
                        // All five arguments are passed explicitly, so the constructor defaults of
                        // 0 and null never apply here; a null argument stays null, and Gson leaves
                        // null fields out unless serializeNulls is set.
                        return CheckNewHomeWorkReq(clientIdentity, startTime, sessionSn, materialSn, sstNumber)
                }
        }
}
