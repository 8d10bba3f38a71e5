/*
 * Gson-mapped result of entering the demo room, giving the room token, a message and two flags
 * that read as false when null. The popMsg backing field starts with the initial canEnter value,
 * false, until Gson overwrites it.
 */
package com.evlario.foundation.core.api.model.classroom

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class EnterDemoRoomData : BaseEntry(){

    /**
     * 多國語言相關訊息
     */
    @SerializedName("message")
    var message: String? = null

    /**
     * 進教室的token
     */
    @SerializedName("roomToken")
    var roomToken: String? = null

    /**
     * 是否可以進教室
     */
    @SerializedName("canEnter")
    private var _canEnter: Boolean? = false

    /**
     * 彈跳訊息
     */
    @SerializedName("popMsg")
    private var _popMsg: Boolean? = _canEnter

    /**
     * 是否可以進教室
     */
    val canEnter: Boolean
        get() = _canEnter ?: false

    /**
     * 彈跳訊息
     */
    val popMsg: Boolean
        get() = _popMsg ?: false
}
