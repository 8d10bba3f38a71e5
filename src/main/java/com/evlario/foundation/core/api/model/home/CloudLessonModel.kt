/*
 * Holds one page of cloud lessons as Gson reads it from JSON: a booked count, a data count, an
 * in-class flag and a list of FreeLobbyInfo entries, each describing one lesson. Fields that may
 * arrive as null are kept in nullable private backing fields. Each one is read through a public
 * property whose getter substitutes a default, so callers of those properties never get null.
 * FreeLobbyInfo also supplies an identity and a content value through IDiffData, and it can copy
 * itself with clone.
 */
package com.evlario.foundation.core.api.model.home

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData
import java.io.Serializable

class CloudLessonModel{

    /**
     * Raw status strings as they appear in FreeLobbyInfo.status. That field is a plain String, so
     * a code outside these five is stored as it is received.
     */
    companion object {
        //未開放預約 (尚未開放預約時間)
        const val STATUS_NOT_BOOKING = "A1"
        //未開放預約 (已開始上課)
        const val STATUS_NOT_BOOKING_CLASS_STARTING = "A2"
        //開放預約
        const val STATUS_BOOKING = "B1"
        //開放預約 (已開始上課)
        const val STATUS_BOOKING_CLASS_STARTING = "B2"
        //逾時
        const val STATUS_OVER_TIME = "B3"
    }
    /**
     * Gson sets fields reflectively and can write null into them when the JSON carries an explicit
     * null. The backing fields are therefore nullable, and the public properties below fall back
     * to 0, false or an empty list.
     */
    @SerializedName("bookedCount")
    private var _bookedCount: Int? = 0
    @SerializedName("dataCount")
    private var _dataCount: Int? = 0

    @SerializedName("freeLobbyInfo")
    private var _freeLobbyInfo: MutableList<FreeLobbyInfo>? = mutableListOf()

    @SerializedName("inClass")
    private var _inClass: Boolean? = false

    var bookedCount: Int
        get() = _bookedCount ?: 0
        set(value) { _bookedCount = value }

    var dataCount: Int
        get() = _dataCount ?: 0
        set(value) { _dataCount = value }

    /**
     * When the backing list is null, the getter builds a new empty list on every read. Items added
     * to that returned list are lost, so assign the list through the setter to keep them.
     */
    var freeLobbyInfo: MutableList<FreeLobbyInfo>
        get() = _freeLobbyInfo ?: mutableListOf()
        set(value) { _freeLobbyInfo = value }

    var inClass: Boolean
        get() = _inClass ?: false
        set(value) { _inClass = value }


    class FreeLobbyInfo: IDiffData, Serializable {
        @SerializedName("brand")
        private var _brand: Int? = 0
        @SerializedName("consultantIcon")
        var consultantIcon: String? = null//頭像
        @SerializedName("consultantIntroduction")
        var consultantIntroduction: String? = null//介紹
        @SerializedName("consultantName")
        var consultantName: String? = null//老師姓名
        @SerializedName("consultantTitle")
        var consultantTitle: String? = null//老師稱呼
        @SerializedName("coverImage")
        var coverImage: String? = null//封面照

        @SerializedName("endTime")
        private var _endTime: Long? = 0L

        @SerializedName("description")
        var description: String? = null//課程概述

        @SerializedName("freeLobbyName")
        var freeLobbyName: String? = null//課堂名稱

        @SerializedName("freeLobbyNo")
        var freeLobbyNo: String? = null//代碼

        @SerializedName("materialSn")
        var materialSn: Int? = 0//教材代碼

        @SerializedName("period")
        var period: Int = 0//堂數

        @SerializedName("labels")
        private var _labels: MutableList<String>? = null//標籤

        @SerializedName("lobbySn")
        private var _lobbySn: Int? = 0//課堂代碼

        @SerializedName("seriesNo")
        var seriesNo: String? = null//系列課號

        @SerializedName("sessionSn")
        var sessionSn: String? = null//小節sn

        @SerializedName("startTime")
        private var _startTime: Long?  = 0L

        @SerializedName("status")
        var status: String? = null//狀態

        @SerializedName("lobbyRoomType")
        private var _lobbyRoomType: Int? = 0//課堂類型

        @SerializedName("upperLevel")
        private var _upperLevel: String? = "0"//最大等級

        @SerializedName("lowerLevel")
        private var _lowerLevel: String? = "0"//最小等級

        @SerializedName("levelTag")
        var levelTag: String? = null

        /**
         * Joins the prefix and sessionLevel with a space. For example, levelContent("Lv") with
         * lowerLevel "1" and upperLevel "3" gives "Lv 1-3". If the levels are absent or null in
         * the JSON, both fall back to "0" and the result is "Lv 0-0".
         */
        fun levelContent(levelPrefix: String): String {
            return "$levelPrefix ${sessionLevel()}"
        }
        fun sessionLevel(): String {
            return "$lowerLevel-$upperLevel"

        }
        var brand: Int
            get() = _brand?: 0
            set(value) {_brand = value}

        var endTime: Long
            get() = _endTime?: 0L
            set(value) { _endTime = value }

        var startTime: Long
            get() = _startTime?: 0L
            set(value) {_startTime = value}

        /**
         * As with freeLobbyInfo, a null backing list yields a fresh empty list on each read, and
         * additions to that list are not kept.
         */
        var labels: MutableList<String>
            get() = _labels?: mutableListOf()
            set(value) { _labels = value }


        var lobbySn: Int
            get() = _lobbySn?: 0
            set(value) {_lobbySn = value}

        var lobbyRoomType: Int
            get() = _lobbyRoomType?: 0
            set(value) {_lobbyRoomType = value}

        var upperLevel: String
            get() = _upperLevel?:"0"
            set(value) { _upperLevel = value }

        var lowerLevel: String
            get() = _lowerLevel?: "0"
            set(value) {_lowerLevel = value}


        /**
         * Folds lobbySn and localDiffId into one Int with the 17/31 pattern, and Int overflow
         * wraps silently. For example, lobbySn 5 and localDiffId 0 give 31*17+5 = 532, then
         * 31*532+0 = 16492. Giving entries that share a lobbySn different localDiffId values gives
         * them different results.
         */
        override val diffId: Any get() {
            var result = 17
            result = 31 * result + lobbySn
            result = 31 * result + localDiffId
            return result
        }

        // Extra part mixed into diffId, exposed to Java as getDiffId_2 / setDiffId
        @get:JvmName("getDiffId_2")
        @set:JvmName("setDiffId")
        var localDiffId: Int = 0
        /**
         * A null status becomes an empty string, so a null status and an empty status yield the
         * same content value.
         */
        override val diffContent: Any get() = status ?:""


        /**
         * Copies field by field. labels is the same list instance, not a copy.
         */
        fun clone(): FreeLobbyInfo{
            // The copy is made through the public properties, so nulls in the source's backing
            // fields arrive as defaults in the copy. A null _brand becomes 0, and a null _labels
            // becomes a new empty list rather than null.
            return FreeLobbyInfo().also {
               it.brand =  brand
               it.consultantIcon =  consultantIcon
               it.consultantIntroduction =  consultantIntroduction
               it.consultantName =  consultantName
               it.consultantTitle =  consultantTitle
               it.coverImage =  coverImage
               it.description =  description
               it.endTime =  endTime
               it.freeLobbyName =  freeLobbyName
               it.freeLobbyNo =  freeLobbyNo
               it.materialSn =  materialSn
               it.period =  period
               it.labels =  labels
               it.lobbySn =  lobbySn
               it.seriesNo =  seriesNo
               it.sessionSn =  sessionSn
               it.startTime =  startTime
               it.status =  status
               it.lobbyRoomType =  lobbyRoomType
               // Copying localDiffId along with lobbySn gives the clone the same diffId as its
               // source.
               it.localDiffId = localDiffId
               it.upperLevel = upperLevel
               it.lowerLevel = lowerLevel
               it.levelTag = levelTag
            }
        }
      }
}
