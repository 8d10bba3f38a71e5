/*
 * Holds an optional birthday timestamp and client serial number and writes them into an Android
 * Parcel by hand, so writeToParcel and CREATOR must keep the same field order and flag layout.
 */
package com.evlario.foundation.core.api.model.disney

import android.os.Parcel
import android.os.Parcelable

data class DisneyProgressBody(
    val dBirthday: Long? = null,
    val clientSn: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as an int flag, 1 or 0, followed by its value only when
     * present, so a null field takes up one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入 dBirthday
        dBirthday?.let {
            parcel.writeInt(1) // 表示 dBirthday 不为空
            parcel.writeLong(it)
        } ?: parcel.writeInt(0) // 表示 dBirthday 为空

        // 写入 clientSn
        clientSn?.let {
            parcel.writeInt(1) // 表示 clientSn 不为空
            parcel.writeInt(it)
        } ?: parcel.writeInt(0) // 表示 clientSn 为空
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisneyProgressBody> = object : Parcelable.Creator<DisneyProgressBody> {
            // Reads in the exact order written, a flag then a value for dBirthday and then for
            // clientSn. Any non-zero flag counts as present, so flags 0 and then 1 followed by 7
            // give (null, 7).
            override fun createFromParcel(source: Parcel): DisneyProgressBody {
                // 读取 dBirthday
                val dBirthday = if (source.readInt() != 0) source.readLong() else null

                // 读取 clientSn
                val clientSn = if (source.readInt() != 0) source.readInt() else null

                return DisneyProgressBody(dBirthday, clientSn)
            }

            override fun newArray(size: Int): Array<DisneyProgressBody?> {
                return arrayOfNulls(size)
            }
        }
    }

}
