/*
 * Holds a client identity and a word list for Gson to serialize.
 */
package com.evlario.foundation.core.api.model.word

import com.google.gson.annotations.SerializedName

class ChangeWordStatusReq(
    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,
    @SerializedName("words")
    var words: List<String>? = null,
) {
    companion object {
        @JvmStatic
        fun create(clientIdentity: String?, words: List<String>) = ChangeWordStatusReq(clientIdentity, words)
    }
}
