/*
 * Metadata model held in PushMessage.meta and mapped by Gson from the keys brand, soundType,
 * operateId, trace_id and clientSN. Only traceId uses a snake_case key. Kotlin defaults are 0 for
 * the numeric fields and null for the string fields.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PushMeta(

    /** brand **/
    @SerializedName("brand") var brand: Int = 0,
    /** soundType **/
    @SerializedName("soundType") var soundType: Int = 0,
    /** operate id **/
    @SerializedName("operateId") var operateId: String? = null,
    /** trace id **/
    @SerializedName("trace_id") var traceId: String? = null,
    /** clientSN id **/
    @SerializedName("clientSN") var clientSN: String? = null,

) : Serializable {
    override fun toString(): String {
        return "PushMeta(brand=$brand, soundType=$soundType, operateId=$operateId, traceId=$traceId, clientSN=$clientSN)"
    }
}
