/*
 * Envelope for push-server JSON: a status plus typed data, with success meaning the status code
 * equals 100000.
 */
package com.meldelin.android.framework.pushsdk.core.http.bean

import com.evlario.foundation.core.bean.RespStatus
import com.google.gson.annotations.SerializedName

class BasePushResp<T> {

    @SerializedName("status")
    var status: RespStatus? = null
    @SerializedName("data")
    var data: T? = null

    val isSuccess: Boolean
        get() = status?.code == SUCCESS_CODE

    override fun toString(): String {
        return "BasePushResp{" +
                "status=" + status +
                ", data=" + data +
                '}'
    }

    companion object {

        const val SUCCESS_CODE = 100000

        /**
         * Builds a response with only a status and null data, used for HTTP errors; an HTTP code
         * such as 500 never matches SUCCESS_CODE.
         */
        fun <T> fail(code: Int, msg: String): BasePushResp<T> {
            val resp = BasePushResp<T>()
            val status = RespStatus()
            status.code = code
            status.msg = msg
            resp.status = status
            return resp
        }

    }
}
