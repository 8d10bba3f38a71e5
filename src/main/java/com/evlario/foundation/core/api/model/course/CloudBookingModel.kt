/*
 * Gson-mapped response for a batch booking: a top-level list of per-item results plus success and
 * failure counts. Each BookingData entry carries the outcome, messages, points used and
 * broadcast-room fields. The nullable room number and name are exposed through non-null wrapper
 * properties.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

class CloudBookingModel {
    /** 預約結果清單 */
    @SerializedName("result")
    var bookingList: List<BookingData>? = null

    /** 成功筆數 */
    @SerializedName("successCount")
    var successCount: Int = 0

    /** 失敗筆數 */
    @SerializedName("failCount")
    var failCount: Int = 0

    class BookingData {
        /** 是否預約成功 */
        @SerializedName("success")
        var success: Boolean = false

        /** 主類別序號 */
        @SerializedName("sstNumber")
        var sstNumber: Int = 0

        /** 主類別名稱 */
        @SerializedName("sstNumberName")
        var sstNumberName: String = ""

        /** 訊息 */
        @SerializedName("message")
        var message: String = ""

        /** 自訂額外資訊 */
        @SerializedName("customMsg")
        var customMsg: String = ""

        /** 英文版本額外資訊 */
        @SerializedName("customMsgEnglish")
        var customMsgEnglish: String = ""

        /** 使用點數 */
        @SerializedName("usePoints")
        var usePoints: Double = 0.0

        /** 廣播間編號（伺服器可能回傳 null，取值時以空字串代替） */
        @SerializedName("freeLobbyNo")
        private var _freeLobbyNo: String? = ""
        /**
         * This property has no backing field of its own, so Gson fills only _freeLobbyNo. A JSON
         * null overwrites the "" default, and the getter turns that null back into "" so callers
         * always get a non-null String.
         */
        var freeLobbyNo: String
            get() = _freeLobbyNo ?: ""
            set(value) { _freeLobbyNo = value }

        /** 廣播間名稱（伺服器可能回傳 null，取值時以空字串代替） */
        @SerializedName("freeLobbyName")
        private var _freeLobbyName: String? = ""
        /**
         * This property follows the same null-to-"" mapping as freeLobbyNo, applied to the
         * Gson-filled _freeLobbyName.
         */
        var freeLobbyName: String
            get() = _freeLobbyName ?: ""
            set(value) { _freeLobbyName = value }

        /** 廣播間狀態 */
        @SerializedName("freeLobbyStatus")
        var freeLobbyStatus: String? = null

        /** 廣播開課時間 */
        @SerializedName("startTime")
        var startTime: Long = 0L
    }
}
