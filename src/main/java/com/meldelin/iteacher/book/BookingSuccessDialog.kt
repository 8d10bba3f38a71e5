/*
 * Joins the mixed list into one message with a line per entry. A LessonHalfItem becomes its time
 * indented by four spaces. Any other entry, such as a date, is printed through toString with every
 * slash turned into a dash.
 */
package com.meldelin.iteacher.book

import android.app.AlertDialog
import android.content.Context
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.book.LessonHalfItem

/**
 * Shown after the booking submit succeeded: lists the booked slots under their dates. The list is
 * read at once, as the submit bar clears it right after.
 */
class BookingSuccessDialog(context: Context, showList: ArrayList<Any>) : AlertDialog(context) {
    init {
        val lines = showList.joinToString("\n") {
            // A LessonHalfItem whose item is null prints as indentation alone.
            if (it is LessonHalfItem) "    ${it.item?.time ?: ""}" else it.toString().replace("/", "-")
        }
        setTitle(R.string.booking_success_title)
        setMessage(lines)
        setButton(BUTTON_POSITIVE, context.getString(R.string.booking_success_ok)) { _, _ -> dismiss() }
    }
}
