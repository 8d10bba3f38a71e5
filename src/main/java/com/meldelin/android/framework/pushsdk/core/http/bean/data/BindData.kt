/*
 * Data part of the bind response, read by Gson through the BasePushResp<BindData?> type token in
 * PushHttpApiImpl.bind; a key missing from the JSON leaves its field null.
 */
package com.meldelin.android.framework.pushsdk.core.http.bean.data

import com.google.gson.annotations.SerializedName

class BindData {
    /**
     * 推送平台用户唯一标识
     */
    @SerializedName("bindId")
    var bindId: String? = null

    /**
     * 推送平台唯一标识
     */
    @SerializedName("pushSn")
    var pushSn: String? = null

    override fun toString(): String {
        return "BindData(bindId=$bindId, pushSn=$pushSn)"
    }
}
