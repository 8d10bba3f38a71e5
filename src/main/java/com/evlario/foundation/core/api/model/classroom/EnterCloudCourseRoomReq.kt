/*
 * Carries the five values needed to request entry to a cloud course room and makes them Parcelable
 * by hand. The Parcel is read back in the order it was written, so writeToParcel and
 * Creator.createFromParcel must use the same field order and types. The create function is a
 * named-argument factory for Java callers.
 */
package com.evlario.foundation.core.api.model.classroom

import android.os.Parcel
import android.os.Parcelable

data class EnterCloudCourseRoomReq(

    val clientIdentity: String,

    val freeLobbyNo: String,

    val sessionSn: String,

    val startTime: Long,

    val status: String

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes clientIdentity, freeLobbyNo, sessionSn, startTime, then status. Any change to this
     * order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(clientIdentity)
            writeString(freeLobbyNo)
            writeString(sessionSn)
            writeLong(startTime)
            writeString(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterCloudCourseRoomReq> = Creator()

        @JvmStatic
        fun create(clientIdentity: String, freeLobbyNo: String, sessionSn: String, startTime: Long, status: String): EnterCloudCourseRoomReq {
            return EnterCloudCourseRoomReq(
                clientIdentity = clientIdentity,
                freeLobbyNo = freeLobbyNo,
                sessionSn = sessionSn,
                startTime = startTime,
                status = status
            )
        }
    }

    class Creator : Parcelable.Creator<EnterCloudCourseRoomReq> {

        /**
         * Each !! throws if a string comes back null. The writer only writes non-null constructor
         * values.
         */
        override fun createFromParcel(parcel: Parcel): EnterCloudCourseRoomReq =
            EnterCloudCourseRoomReq(
                clientIdentity = parcel.readString()!!,
                freeLobbyNo = parcel.readString()!!,
                sessionSn = parcel.readString()!!,
                startTime = parcel.readLong(),
                status = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<EnterCloudCourseRoomReq?> =
            arrayOfNulls(size)
    }
}
