/*
 * Gson fills this generic holder from the capitalized JSON keys Data, Code, Message and TimeStamp,
 * with T as the payload type.
 */
package com.evlario.foundation.core.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GreenDayResp<T>: IResp<T>, Serializable {

    @SerializedName("Data")
    var data: T? = null

    @SerializedName("Code")
    var code: Int? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("TimeStamp")
    var timeStamp: Int? = null


    /**
     * A null code counts as failure.
     */
    fun isSuccess() = code == 100000


    override fun toString(): String {
        return "GreenDayResp{data: ${data}, code: ${code}, message: ${message}}"
    }


}
