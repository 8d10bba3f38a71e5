/*
 * Contract for rows in a booking result dialog, joining Parcelable transport with the diff
 * identity from IDiffData.
 */
package com.evlario.foundation.core.api.model.course

import android.os.Parcelable

import com.evlario.foundation.core.api.extension.IDiffData

interface BookingResultDialogItem: Parcelable, IDiffData {
    var success:Boolean
    var startTime:Long
    var sstNumberName:String?
    var usePoints:Float
    val errorReason:String?
}
