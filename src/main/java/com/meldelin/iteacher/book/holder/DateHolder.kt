/*
 * Holds the weekday label, the date label and a marker view for one date cell, looked up once when
 * the holder is created.
 */
package com.meldelin.iteacher.book.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldelin.iteacher.R

class DateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvWeekday: TextView = itemView.findViewById(R.id.tvWeekday)
    var tvDate: TextView = itemView.findViewById(com.tutorabc.iTeach.R.id.tvDate)
    var vHasData: View = itemView.findViewById(R.id.vHasData)
}
