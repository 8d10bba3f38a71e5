/*
 * Holds one booking outcome read from JSON by Gson, and hands it to a result dialog through
 * BookingResultDialogItem and to calendar sync through ISyncCalendarData. Boxed fields are kept in
 * nullable private backing fields, and public properties read them with the defaults false, 0 or
 * 0f, so callers never see null. The object also travels between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must walk the fields in the same order
 * with the same presence flags, so any new field has to be added to both at matching positions.
 */
package com.evlario.foundation.core.api.model.course

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.model.calendar.ISyncCalendarData

class BookingResultData(
    @SerializedName("success")
    private var _success: Boolean? = false,
    @SerializedName("startTime")
    private var _startTime: Long? = 0L,
    @SerializedName("sstNumber")
    private var _sstNumber: Int? = 0,
    @SerializedName("sstNumberName")
    override var sstNumberName: String? = null,
    @SerializedName("usePoints")
    private var _usePoints: Float? = 0f,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("customMsg")
    var customMsg: String? = null,
    @SerializedName("customMsgEnglish")
    var customMsgEnglish: String? = null,

    /** 自由上課所需欄位 */
    @SerializedName("freeLobbyStatus")
    var freeLobbyStatus: String? = null,
    @SerializedName("freeLobbyNo")
    var freeLobbyNo: String? = null,
    @SerializedName("freeLobbyName")
    var freeLobbyName: String? = null,
    @SerializedName("courseInfo")
    var courseInfo: LobbyInfo? = null
): Parcelable, ISyncCalendarData, BookingResultDialogItem {

    /**
     * Gson writes the backing field by reflection and skips this accessor, so a JSON null lands in
     * _success and reads back here as false; a set always stores a non-null value.
     */
    override var success : Boolean
        get() = _success ?: false
        set(value) {
            _success = value
        }

    override var startTime : Long
        get() = _startTime ?: 0
        set(value) {
            _startTime = value
        }

    var sstNumber : Int
        get() = _sstNumber ?: 0
        set(value) {
            _sstNumber = value
        }

    override var usePoints : Float
        get() = _usePoints ?: 0f
        set(value) {
            _usePoints = value
        }

    /**
     * The error text shown for a failed booking is the raw message field, not customMsg or
     * customMsgEnglish.
     */
    override val errorReason: String?
        get() = message

    /**
     * Results are matched by startTime alone, so two results with the same start time count as the
     * same item, and only their diffContent is compared.
     */
    override val diffId: Any get() = startTime
    /**
     * Combines sstNumberName and success with the usual 17/31 hash, so a change in either marks
     * the item changed. For example, a null name with success true gives 31*17+0=527, then
     * 31*527+1231=17568.
     */
    override val diffContent: Any get() {
        var result = 17
        result = 31 * result + (sstNumberName?.hashCode() ?: 0)
        result = 31 * result + success.hashCode()
        return result
    }


    /**
     * Prefers the course title when courseInfo has one and otherwise uses freeLobbyName, which may
     * itself be null; either value goes through ISyncCalendarData.getCalendarName.
     */
    override val calendarTitle: String get() {
        return ISyncCalendarData.getCalendarName(
            if (courseInfo?.title != null) {
                courseInfo?.title
            } else {
                freeLobbyName
            }
        )
    }

    override val calendarStartTime: Long get() {
        return startTime
    }

    override val calendarEndTime: Long get() {
        // With no course end time, the event is given a fixed length: 1000*60*450 is 27,000,000
        // ms, which is 450 minutes, so a start of 0 ends at 27,000,000.
        return courseInfo?.endTime ?: (startTime + 1000*60*450)
    }

    override val calendarIntroduction: String? get() {
        return courseInfo?.description
    }

    /**
     * Only successful bookings are put into the calendar; a failed or unset result reads as false
     * and is skipped.
     */
    override fun needToSyncCalendar(): Boolean {
        return success
    }


    class Creator : Parcelable.Creator<BookingResultData> {
        /**
         * The reads mirror writeToParcel step by step. A boolean comes back as an int that is
         * nonzero for true. courseInfo is rebuilt straight through LobbyInfo.CREATOR only when its
         * flag is set. Reading any field out of order would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): BookingResultData {
            // Each nullable boxed value is preceded by a presence flag
            return BookingResultData(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) LobbyInfo.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<BookingResultData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingResultData> = Creator()
    }

    /**
     * Returns 0 because none of the written fields carries a file descriptor or other special
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the private backing fields rather than the defaulted properties, so a null from JSON
     * stays null after the round trip instead of turning into false or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val success = _success
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val startTime = _startTime
        if (startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        } else {
            parcel.writeInt(0)
        }
        val sstNumber = _sstNumber
        if (sstNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(sstNumber)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sstNumberName)
        val usePoints = _usePoints
        if (usePoints != null) {
            parcel.writeInt(1)
            parcel.writeFloat(usePoints)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
        parcel.writeString(customMsg)
        parcel.writeString(customMsgEnglish)
        parcel.writeString(freeLobbyStatus)
        parcel.writeString(freeLobbyNo)
        parcel.writeString(freeLobbyName)
        val info = courseInfo
        if (info != null) {
            parcel.writeInt(1)
            // The nested LobbyInfo is written inline without its class name, which matches the
            // direct LobbyInfo.CREATOR call on the read side.
            info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
