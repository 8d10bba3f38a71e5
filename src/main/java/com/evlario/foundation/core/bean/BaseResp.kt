/*
 * Gson fills this envelope from the response JSON, and ResourceUseCase reads isSuccess, data and
 * status from it.
 */
package com.evlario.foundation.core.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope of the mobcommon API: {"data": …, "status": {"code", "msg"}}. Codes 0 and 100000 are
 * success.
 */
class BaseResp<T> : IResp<T>, Serializable {

    @SerializedName("data")
    var data: T? = null

    @SerializedName("status")
    var status: RespStatus? = null

    /**
     * Returns false when status is missing, so an envelope without a status reads as a failure.
     */
    fun isSuccess() = status?.code == 0 || status?.code == 100000

    override fun toString(): String {
        return "BaseResp{data: ${data}, status: ${status}}"
    }
}
