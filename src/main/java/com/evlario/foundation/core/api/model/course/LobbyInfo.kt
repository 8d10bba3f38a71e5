/*
 * Models one lobby entry that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Three nullable numeric fields stay private behind non-null properties that read
 * null as zero, and courseCost is derived from one of them. Through IDiffData it offers two int
 * hashes: one picks out an entry by start time and course, and the other covers displayed fields
 * plus selection. writeToParcel and CREATOR must handle the same fields in the same order, with
 * each nullable number or boolean preceded by a 1/0 presence int.
 */
package com.evlario.foundation.core.api.model.course

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

data class LobbyInfo(
    @SerializedName("startTime")
    private var _startTime: Long? = 0,
    @SerializedName("endTime")
    var endTime: Long? = 0,
    @SerializedName("sstNumber")
    private var _sstNumber: Int? = 0,
    @SerializedName("titleEnglish")
    var titleEnglish: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("descriptionEnglish")
    var descriptionEnglish: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("consultantSn")
    var consultantSn: String? = null,
    @SerializedName("consultantName")
    var consultantName: String? = null,
    @SerializedName("consultantImage")
    var consultantImage: String? = null,
    @SerializedName("materialSn")
    var materialSn: String? = null,
    @SerializedName("materialImage")
    var materialImage: String? = null,
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("lobbyType")
    var lobbyType: String? = null,
    @SerializedName("lobbySn")
    private var _lobbySn: Long? = 0,
    @SerializedName("courseSn")
    var courseSn: String? = null,
    @SerializedName("lobbyRoomType")
    var lobbyRoomType: Int? = null,
    @SerializedName("duplicate")
    var duplicate: Boolean? = null,
    var isSelected: Boolean = true,
) : Parcelable, IDiffData {
    // Non-null views over the nullable fields that Gson fills in
    var startTime: Long
        get() = _startTime ?: 0L
        set(value) {
            _startTime = value
        }

    var sstNumber: Int
        get() = _sstNumber ?: 0
        set(value) {
            _sstNumber = value
        }

    var lobbySn: Long
        get() = _lobbySn ?: 0L
        set(value) {
            _lobbySn = value
        }

    /**
     * Traced: sstNumber 95 gives 0f, and any other value gives 1f, including a null field read as
     * 0.
     */
    val courseCost
        get() = if (sstNumber == 95) 0f else 1f

    /**
     * Hashes only startTime and courseSn with the 17/31 scheme, so edits to other fields keep an
     * entry's identity. Example: startTime 0 and courseSn null give 31*17 = 527, then 31*527 =
     * 16337.
     */
    override val diffId: Any get() {
        var result = 17
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (courseSn?.hashCode() ?: 0)
        return result
    }

    /**
     * Adds endTime, title, description, duplicate and isSelected to the identity fields. Toggling
     * selection therefore changes this hash while diffId stays the same, and changes to the
     * English texts, consultant, material, level or lobbySn are not reflected.
     */
    override val diffContent: Any get() {
        var result = 17
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (courseSn?.hashCode() ?: 0)
        result = 31 * result + (duplicate?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a presence int (1 present, 0 null), followed by the
        // value only when present, so null survives the round trip instead of turning into 0.
        if (_startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(_startTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (_sstNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(_sstNumber!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(titleEnglish)
        parcel.writeString(title)
        parcel.writeString(descriptionEnglish)
        parcel.writeString(description)
        parcel.writeString(consultantSn)
        parcel.writeString(consultantName)
        parcel.writeString(consultantImage)
        parcel.writeString(materialSn)
        parcel.writeString(materialImage)
        parcel.writeString(level)
        parcel.writeString(lobbyType)
        if (_lobbySn != null) {
            parcel.writeInt(1)
            parcel.writeLong(_lobbySn!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(courseSn)
        if (lobbyRoomType != null) {
            parcel.writeInt(1)
            parcel.writeInt(lobbyRoomType!!)
        } else {
            parcel.writeInt(0)
        }
        if (duplicate != null) {
            parcel.writeInt(1)
            // The boolean itself is stored as int 1/0 after its presence flag, giving three
            // states: absent, true, false.
            parcel.writeInt(if (duplicate!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isSelected cannot be null, so it goes out as a bare 1/0 with no presence flag.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LobbyInfo> {
        override fun createFromParcel(parcel: Parcel): LobbyInfo {
            // Named arguments are evaluated in the order written, so these reads run top to bottom
            // and must mirror writeToParcel exactly; one mismatch shifts every later read.
            return LobbyInfo(
                _startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                _sstNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                titleEnglish = parcel.readString(),
                title = parcel.readString(),
                descriptionEnglish = parcel.readString(),
                description = parcel.readString(),
                consultantSn = parcel.readString(),
                consultantName = parcel.readString(),
                consultantImage = parcel.readString(),
                materialSn = parcel.readString(),
                materialImage = parcel.readString(),
                level = parcel.readString(),
                lobbyType = parcel.readString(),
                _lobbySn = if (parcel.readInt() == 0) null else parcel.readLong(),
                courseSn = parcel.readString(),
                lobbyRoomType = if (parcel.readInt() == 0) null else parcel.readInt(),
                duplicate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
            )
        }

        /**
         * Parcel uses this to size arrays of LobbyInfo, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LobbyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
