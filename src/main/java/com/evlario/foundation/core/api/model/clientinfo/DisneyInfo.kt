/*
 * Parcelable holder for three optional flags. writeToParcel and Creator.createFromParcel must
 * handle the same sequence of ints in the same order, so that null, true and false all survive a
 * round trip.
 */
package com.evlario.foundation.core.api.model.clientinfo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DisneyInfo(

    @SerializedName("englishClassType")
    var englishClassType: Boolean? = null,

    @SerializedName("anchorComplete")
    var anchorComplete: Boolean? = null,

    @SerializedName("learningPlanComplete")
    var learningPlanComplete: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each flag is written as a presence int and then, only when present, as a value int.
            // For example, anchorComplete = false writes 1 then 0, while null writes just 0.
            if (englishClassType == null) writeInt(0) else {
                writeInt(1)
                writeInt(BooleanToInt(b = englishClassType))
            }
            if (anchorComplete == null) writeInt(0) else {
                writeInt(1)
                writeInt(BooleanToInt(b = anchorComplete))
            }
            if (learningPlanComplete == null) writeInt(0) else {
                writeInt(1)
                writeInt(BooleanToInt(b = learningPlanComplete))
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DisneyInfo> = Creator()
        /**
         * Only true maps to 1, and false or null both map to 0. Here it only ever receives
         * non-null values.
         */
        private fun BooleanToInt(b: Boolean?) = if (b==true) 1 else 0
    }

    class Creator : Parcelable.Creator<DisneyInfo> {
        override fun createFromParcel(parcel: Parcel): DisneyInfo {
            return with(parcel) {
                DisneyInfo(
                    englishClassType = if (readInt() != 0) readInt()!=0 else null,
                    anchorComplete = if (readInt() != 0) readInt()!=0 else null,
                    learningPlanComplete = if (readInt() != 0) readInt()!=0 else null
                )
            }
        }

        override fun newArray(size: Int): Array<DisneyInfo?> {
            return arrayOfNulls(size = size)
        }
    }
}
