/*
 * Holds one third-party account binding and makes it Parcelable so it can travel in an Android
 * Parcel. writeToParcel and the Parcel constructor must agree on field order: two nullable Ints,
 * each written as a presence flag and then its value, then six strings, then leadSn as a long.
 * CREATOR rebuilds instances through that constructor.
 */
package com.evlario.foundation.core.api.model.clientinfo

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyBindInfo(
    var thirdType: Int? = 0, // 第三方登陆类型；1:facebook；2:google；3:微信
    var status: Int? = 0, // 是否绑定第三方；1:绑定；0:未绑定
    var userId: String? = "", // 第三方用户唯一标识号
    var openId: String? = "",
    var unionId: String? = "",
    var nickname: String? = "",
    var headicon: String? = "",
    var appId: String? = "",
    var leadSn: Long=0L // 线索id：bt_user; 账户id：bt_new_user
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means the Int was null: if
     * thirdType's flag is 0, thirdType becomes null and the next read is status's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        ) {
    }

    /**
     * A null Int takes one int slot (0), and a set Int takes two (1, then the value). writeString
     * also accepts null strings, and readString returns them as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        thirdType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
        parcel.writeString(openId)
        parcel.writeString(unionId)
        parcel.writeString(nickname)
        parcel.writeString(headicon)
        parcel.writeString(appId)
        parcel.writeLong(leadSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdPartyBindInfo> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyBindInfo {
            return ThirdPartyBindInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThirdPartyBindInfo?> {
            return arrayOfNulls(size)
        }
    }
}
