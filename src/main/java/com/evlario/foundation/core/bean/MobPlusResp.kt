/*
 * Gson fills this flat envelope from the response JSON, and ResourceUseCase reads isSuccess, data,
 * code and message from it.
 */
package com.evlario.foundation.core.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope of the openservice API: {"code", "message", "data"}. Codes 0 and 100000 are success.
 */
class MobPlusResp<T> : IResp<T>, Serializable {

    @SerializedName("data")
    var data: T? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    fun isSuccess() = code == 0 || code == 100000

    override fun toString(): String {
        return "MobPlusResp{data: ${data}, code: ${code}, message: ${message}}"
    }
}
