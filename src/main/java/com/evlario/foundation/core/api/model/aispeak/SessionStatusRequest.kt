/*
 * Gson request body that pairs a nullable session-id list, serialized under the key sidlist, with
 * a nullable cid.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

class SessionStatusRequest(
    @SerializedName("sidlist")
    var sid: ArrayList<Int>? = null,
    @SerializedName("cid")
    var cid: String? = null,
) {
    companion object {
        @JvmStatic
        fun create(sidlist: ArrayList<Int>?,cid: String?): SessionStatusRequest {
            return SessionStatusRequest(sidlist, cid)
        }
    }
}
