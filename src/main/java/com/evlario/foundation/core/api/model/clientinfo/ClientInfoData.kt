/*
 * Flattens a user account record into an Android Parcel and rebuilds it on the other side, so it
 * can move between components, for example in an Intent extra. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order and use the same encoding,
 * because a Parcel holds only a sequence of values with no field names. Every nullable number or
 * boolean is written as a presence int (1 or 0) followed by the value only when present. Strings
 * and the string list carry their own null marker. The nested list and DisneyInfo delegate to
 * their own Parcelable code.
 */
package com.evlario.foundation.core.api.model.clientinfo

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable var that defaults to null, so a partly filled record is normal. The
 * order of these constructor parameters matters, because createFromParcel passes its values by
 * position and not by name.
 */
data class ClientInfoData(
    var account: String? = null,
    var age: Int? = null,
    var avgScore: Double? = null,
    var birthday: Long? = null,
    var bookingDemo: Boolean? = null,
    var brandId: Int? = null,
    var chineseDcgsTestComplete: Boolean? = null,
    var chineseLevelTestComplete: Boolean? = null,
    var clientIdentity: String? = null,
    var clientSn: Int? = null,
    var cname: String? = null,
    var columbiaClientIdentity: String? = null,
    var columbiaClientSn: Int? = null,
    var contactStatus: Int? = null,
    var contractClassType: MutableList<String>? = null,
    var countryArea: String? = null,
    var couponCount: Int? = null,
    var customerId: Long? = null,
    var email: String? = null,
    var englishDcgsTestComplete: Boolean? = null,
    var englishLevel: Int? = null,
    var englishLevelTestComplete: Boolean? = null,
    var englishName: String? = null,
    var followConsultants: Int? = null,
    var gender: Int? = null,
    var haveDemoReservation: Boolean? = null,
    var headIcon: String? = null,
    var identity: Int? = null,
    var joinDay: Int? = null,
    var leadSn: Int? = null,
    var mallPoint: Int? = null,
    var mathDcgsTestComplete: Boolean? = null,
    var mathLevel: Int? = null,
    var mathLevelTestComplete: Boolean? = null,
    var mgmInvitee: Boolean? = null,
    var mobile: String? = null,
    var normalChineseClassType: Boolean? = null,
    var normalEnglishClassType: Boolean? = null,
    var normalMathClassType: Boolean? = null,
    var normalProgrammingClassType: Boolean? = null,
    var oxfordEnglishClassType: Boolean? = null,
    var stars: Int? = null,
    var tagEmployee: Boolean? = null,
    var token: String? = null,
    var totalAttends: Int? = null,
    var totalClassMins: Double? = null,
    var totalSpeakDuration: Double? = null,
    var thirdPartyBindInfo: MutableList<ThirdPartyBindInfo>? = null,
    var disneyInfo: DisneyInfo? = null
) : Parcelable {
    // Returning 0 sets no CONTENTS_FILE_DESCRIPTOR flag, which is right only while no field holds
    // a file descriptor.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientInfoData> = Creator()
    }

    // Decodes the exact byte sequence produced by writeToParcel below, one constructor argument
    // per property in declaration order.
    class Creator : Parcelable.Creator<ClientInfoData> {
        /**
         * Kotlin evaluates arguments left to right, so each argument consumes its own part of the
         * parcel in turn. For a nullable primitive, the first readInt() is the presence flag. For
         * example, age = 7 was written as 1 then 7, so the flag is non-zero and the value 7 is
         * read. A null age was written as a single 0, so no value is read. Booleans use a second
         * readInt() compared with 0. Strings go straight to readString(), which yields null on its
         * own.
         */
        override fun createFromParcel(parcel: Parcel) = ClientInfoData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null
            else ArrayList<ThirdPartyBindInfo>().apply {
                // The post-decrement compares before decrementing, so a written size of 3 reads
                // exactly three items and a size of 0 reads none. An empty list therefore comes
                // back as an empty ArrayList, not as null.
                var count = parcel.readInt()
                while (count-- != 0) add(ThirdPartyBindInfo.CREATOR.createFromParcel(parcel))
            },
            if (parcel.readInt() == 0) null else DisneyInfo.CREATOR.createFromParcel(parcel)
        )

        /**
         * The framework calls this to allocate arrays of this type, for example when unparcelling
         * an array of records, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<ClientInfoData?> = arrayOfNulls(size)
    }

    // Any change to a field here must be mirrored at the same position in createFromParcel.
    // Otherwise every later value is read from the wrong offset and comes back garbled or
    // misaligned, or the read fails.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        // The let block ends with writeInt, which returns Unit and not null, so the elvis branch
        // runs only when the property itself is null. A present value writes two ints and a null
        // writes one.
        age?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        avgScore?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        birthday?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Booleans take two ints after encoding: true becomes 1,1 and false becomes 1,0. Null is a
        // lone 0, so false and null stay distinguishable.
        bookingDemo?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        brandId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        chineseDcgsTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        chineseLevelTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Strings are written with no presence flag, because writeString records null itself and
        // readString returns it.
        parcel.writeString(clientIdentity)
        clientSn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(cname)
        parcel.writeString(columbiaClientIdentity)
        columbiaClientSn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        contactStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The list is written without a presence flag. writeStringList stores a null marker for a
        // null list, so createStringArrayList returns null for it and a fresh list otherwise.
        parcel.writeStringList(contractClassType)
        parcel.writeString(countryArea)
        couponCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // customerId is a Long, so its value uses writeLong, matching the readLong on the read
        // side. Writing it as an int would shift every field after it.
        customerId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(email)
        englishDcgsTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        englishLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        englishLevelTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(englishName)
        followConsultants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        haveDemoReservation?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(headIcon)
        identity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        joinDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        leadSn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        mallPoint?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        mathDcgsTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        mathLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        mathLevelTestComplete?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        mgmInvitee?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(mobile)
        normalChineseClassType?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        normalEnglishClassType?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        normalMathClassType?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        normalProgrammingClassType?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        oxfordEnglishClassType?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        stars?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        tagEmployee?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(token)
        totalAttends?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The two totals are Doubles and use writeDouble, mirrored by the readDouble calls in
        // createFromParcel.
        totalClassMins?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        totalSpeakDuration?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // The list is encoded as the flag, then the size, then each element's own parcel data in
        // order. For example, two bindings write 1, 2, then the bytes of the first element, then
        // the bytes of the second. The loop in createFromParcel reads them back using that size.
        thirdPartyBindInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (tpbi in it) {
                // Flags 0 is passed through to each element regardless of the flags this method
                // received.
                tpbi.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The nested object's data follows its flag directly with no length prefix.
        // DisneyInfo.CREATOR must therefore consume exactly what DisneyInfo.writeToParcel writes,
        // because this is the last field and any leftover or missing bytes would only affect data
        // written after this record.
        disneyInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
