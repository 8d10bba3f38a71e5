/*
 * Wraps a string-to-string deep link map as a Gson request body under the key deepLinkInfo.
 */
package com.evlario.foundation.core.api.model.dynamiclink

import com.google.gson.annotations.SerializedName

data class DynamicLinkRecordReq(
    @SerializedName("deepLinkInfo")
    val deepLinkInfo: Map<String, String>,
) {
    companion object {
        @JvmStatic
        fun create(deepLinkInfo: Map<String, String>):
            DynamicLinkRecordReq = DynamicLinkRecordReq(deepLinkInfo)
    }
}
