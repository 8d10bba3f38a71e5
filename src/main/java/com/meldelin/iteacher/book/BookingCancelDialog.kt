/*
 * An AlertDialog that lists the two half slots, each as its date followed by time-endTime on its
 * own line. The keep button dismisses the dialog. The cancel button only forwards its tap to
 * whatever setCancelListener stored.
 */
package com.meldelin.iteacher.book

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.evlario.old.model.GetBookingResult
import com.meldelin.iteacher.R

/**
 * Asks to cancel a booked hour (both half slots). The cancel button stays open until the booking
 * fragment dismisses the dialog on success.
 */
class BookingCancelDialog(
    context: Context,
    first: GetBookingResult.BookingHalfItem,
    second: GetBookingResult.BookingHalfItem
) : AlertDialog(context) {
    private var cancelListener: View.OnClickListener? = null

    init {
        setTitle(R.string.cancel_confirm_title)
        setMessage("${first.date} ${first.time}-${first.endTime}\n${second.date} ${second.time}-${second.endTime}")
        // A no-op that onShow replaces. A handler given through setButton closes the dialog after
        // it runs, so the real handler goes straight onto the button view and the dialog stays
        // open.
        setButton(BUTTON_POSITIVE, context.getString(R.string.booking_cancel_sure)) { _, _ -> }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.booking_cancel_keep)) { _, _ -> dismiss() }
        // getButton returns the view only once the dialog is shown. With no cancelListener set,
        // the tap does nothing.
        setOnShowListener { getButton(BUTTON_POSITIVE).setOnClickListener { v -> cancelListener?.onClick(v) } }
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }
}
