/*
 * Gson-mapped vocabulary entry of a session, with JSON names bound by SerializedName and both diff
 * keys taken from the word field w only.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

class MainVocabularyData : IDiffData {
    @SerializedName("collectStatus")
    var collectStatus: Int = 0 // 生字是否我的最愛 1 # 我的最愛, 0 # 非我的最愛
    @SerializedName("orderId") var orderId: Int = 0
    @SerializedName("sessionId") var sessionId: Int = 0
    @SerializedName("w") var w: String? = ""
    @SerializedName("description") var description: String? = ""
    @SerializedName("ipa") var ipa: String? = ""
    @SerializedName("coverUrl") var coverUrl: String? = ""
    @SerializedName("audioUrl") var audioUrl: String? = ""

    /**
     * Both keys hash only w, so entries sharing the same w look identical even when collectStatus
     * or the URLs differ; a null w hashes to 0.
     */
    override val diffId: Any
        get() = w.hashCode() ?: 0

    override val diffContent: Any
        get() = w.hashCode() ?: 0

}
