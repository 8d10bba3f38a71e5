/*
 * Gson-mapped result of the demo classroom check. Its nullable backing fields are exposed through
 * non-null properties that read a missing value as false or 0. The message property builds display
 * text by putting the enter time, formatted as HH:mm, into the dynamic message, so it needs both
 * fields set.
 */
package com.evlario.foundation.core.api.model.classroom

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry
import com.meldelin.android.foundation.log.VLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckDemoData: BaseEntry(){

    /**
     * 帶參數取代的訊息
     */
    @SerializedName("dynamicMsg")
    private var _dynamicMsg: String? = null

    /**
     * 靜態訊息
     */
    @SerializedName("staticMsg")
    var staticMsg: String? = null

    /**
     * 是否可以進教室
     */
    @SerializedName("canEnter")
    private var _canEnter: Boolean? = false

    /**
     * 是否可以建立預約
     */
    @SerializedName("booking")
    private var _booking: Boolean? = false

    /**
     * 預約時間
     */
    @SerializedName("reservationTime")
    private var _reservationTime: Long? = 0L

    /**
     * 可以進教室時間
     */
    @SerializedName("enterDemoTime")
    private var _enterDemoTime: Long? = 0

    /**
     * Demo教室密碼
     */
    @SerializedName("demoPwd")
    var demoPwd: String? = null

    /**
     * Gson stores null in the backing field when the JSON value is an explicit null, so the getter
     * turns that into false.
     */
    var canEnter: Boolean
        get() = _canEnter ?: false
        set(value) { _canEnter = value }

    var booking: Boolean
        get() = _booking ?: false
        set(value) { _booking = value }

    var reservationTime: Long
        get() = _reservationTime ?: 0
        set(value) { _reservationTime = value }

    var enterDemoTime: Long
        get() = _enterDemoTime ?: 0L
        set(value) { _enterDemoTime = value }

    /**
     * 回傳動態訊息
     */
    val message: String ?
        get() {
            // Zero means no enter time is known, so no message is built.
            if (enterDemoTime == 0L)
            {
                VLog.e("enterDemoTime is empty, can't create message")
                return null
            }

            val msg = _dynamicMsg
            if (msg.isNullOrEmpty()) {
                VLog.e("dynamicMsg is empty, can't create message")
                // Gives back the null or empty value unchanged rather than building text.
                return _dynamicMsg
            }

            // The format uses the device locale and default time zone.
            val simpleDate = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The enter time is read as epoch milliseconds. For example, with dynamicMsg "Open at
            // %s" and a time that falls at 14:05 local, the result is "Open at 14:05".
            return String.format(msg, simpleDate.format(Date(enterDemoTime)))
        }
}
