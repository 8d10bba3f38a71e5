/*
 * Push payload model whose fields Gson maps from the JSON keys action, data and meta. data stays
 * an untyped JsonElement, and meta holds a PushMeta.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PushMessage(

    /** 动作 **/
    @SerializedName("action") var action: String? = null,
    /** 附加数据 **/
    @SerializedName("data")var data: JsonElement? = null,
    /** 元信息 **/
    @SerializedName("meta")var meta: PushMeta? = null,

) : Serializable {
    override fun toString(): String {
        return "PushMessage(action=$action, data=$data, meta=$meta)"
    }
}
