/*
 * Request body for the unbind call with bindId as its only key; a null bindId is left out by Gson,
 * so the body sent is {}.
 */
package com.meldelin.android.framework.pushsdk.core.http.bean.body

import com.google.gson.annotations.SerializedName

class UnBindBody {
    /**
     * 用户ID
     */
    @SerializedName("bindId")
    var bindId: String? = null

    override fun toString(): String {
        return "UnBindBody(bindId=$bindId)"
    }
}
