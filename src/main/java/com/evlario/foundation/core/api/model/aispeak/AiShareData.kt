/*
 * Gson-mapped share payload whose two diff keys both come from shareUrl alone.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

class AiShareData : IDiffData {
    @SerializedName("shareUrl") var shareUrl: String? = ""
    @SerializedName("text") var text: String? = ""
    @SerializedName("hashtag") var hashtag: String? = ""
    @SerializedName("image") var image: String? = ""

    /**
     * Both keys hash only shareUrl, so editing text, hashtag or image leaves them unchanged; a
     * null shareUrl hashes to 0.
     */
    override val diffId: Any
        get() = shareUrl.hashCode() ?: 0

    override val diffContent: Any
        get() = shareUrl.hashCode() ?: 0

}
