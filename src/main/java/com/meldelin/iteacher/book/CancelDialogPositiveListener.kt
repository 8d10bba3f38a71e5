/*
 * onClick derives the end of the range from the number of half slots. It then asks the fragment to
 * cancel from startTime to that end, passing itself as the CancelListener.
 * CancelDialogCancelListener inherits all of this unchanged.
 */
package com.meldelin.iteacher.book

import android.view.View
import com.evlario.old.StringUtil
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.SubmitBookItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Cancels the booked half slots from startTime ("yyyy-MM-dd HH:mm:ss"), for the confirm button of
 * the cancel dialogs.
 */
open class CancelDialogPositiveListener(
    private val startTime: String,
    private val frag: BookingFragment,
    private val items: Array<GetBookingResult.BookingHalfItem>
) : View.OnClickListener, BookingFragment.CancelListener {

    override fun onClick(v: View?) {
        // Half an hour a slot, counted from the start, so a slot at 23:30 ends on the next day.
        val end = Date(StringUtil.getTimeMillis(startTime) + items.size * 30 * 60 * 1000L)
        // Uses the same pattern as startTime, with Locale.US so the digits stay ASCII under any
        // device locale. The formatting uses the device's default time zone.
        frag.cancelBooking(startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(end), this)
    }

    /** The fragment reloads the week and closes the dialog itself. */
    override fun onCancelSuccess(successList: List<SubmitBookItem>?) {
    }
}

/** The same for the cancel button of BookingCancelDialog (a booked hour). */
class CancelDialogCancelListener(
    startTime: String,
    frag: BookingFragment,
    items: Array<GetBookingResult.BookingHalfItem>
) : CancelDialogPositiveListener(startTime, frag, items)
