/*
 * Shows one day's schedule times as text rows, colours each row by queue status and marks the
 * chosen time. setData swaps in the day and its times. The selection is kept as a separate date
 * and time pair, so switching to another day keeps it, and a row is highlighted only when its day
 * matches again. Tapping a row that isn't selected stores the pair, redraws every row and then
 * passes the ScheduleTime to the listener.
 */
package com.meldelin.iteacher.interview.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.StringUtil
import com.evlario.old.enums.QueueStatus
import com.evlario.old.model.ScheduleTime
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class SelectTimeAdapter(var selectTimeListener: SelectTimeListener) : RecyclerView.Adapter<SelectTimeAdapter.TimeHolder>() {

    private var dataList: List<ScheduleTime>? = null
    /**
     * Day of the rows now shown. It is compared with selectedDate so that the same clock time on
     * another day is not highlighted.
     */
    private var currentDate: String? = null
    /**
     * Set from outside or by a tap. A row is highlighted only when this value and selectedTime
     * both match.
     */
    var selectedDate: String? = null
    var selectedTime: String? = null

    fun setData(date: String, list: List<ScheduleTime>) {
        dataList = list
        currentDate = date
        // A full rebind is needed because both the rows and the date they are compared against may
        // change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_time, parent, false)
        return TimeHolder(view)
    }

    override fun getItemCount() = dataList?.size ?: 0

    override fun onBindViewHolder(holder: TimeHolder, position: Int) {
        holder.setData(dataList?.get(position), position)
    }

    inner class TimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The root of item_select_time is cast directly to TextView, so that layout must be a
         * single TextView or this cast throws.
         */
        private val tvTime = itemView as TextView
        /**
         * Captured before any status colour is applied, so a recycled row can go back to the
         * layout's colours instead of keeping the previous row's colour.
         */
        private val defaultTextColors = tvTime.textColors

        fun setData(data: ScheduleTime?, position: Int) {
            data?.let { scheduleTime ->
                tvTime.text = StringUtil.getHM(scheduleTime.datetime)
                val queueStatus = scheduleTime.queueStatus
                // Statuses other than available or busy use the layout's default text colour.
                when (queueStatus) {
                    QueueStatus.AVAILABLE.status -> {
                        tvTime.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_available))
                    }
                    QueueStatus.BUSY.status -> {
                        tvTime.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_busy))
                    }
                    else -> {
                        tvTime.setTextColor(defaultTextColors)
                    }
                }
                // The background is set in both branches because recycled views would otherwise
                // keep an old highlight.
                if (TextUtils.equals(selectedDate, currentDate) && TextUtils.equals(selectedTime, scheduleTime.datetime)) {
                    tvTime.setBackgroundResource(R.drawable.bg_select_time)
                } else {
                    tvTime.setBackgroundResource(R.drawable.bg_bottom_line)
                }
                tvTime.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the listener is
                    // not told twice about the same choice.
                    if (!TextUtils.equals(selectedDate, currentDate) || !TextUtils.equals(selectedTime, scheduleTime.datetime)) {
                        selectedDate = currentDate
                        selectedTime = scheduleTime.datetime
                        // Redraws all rows to clear the previous highlight, and does so before the
                        // listener runs.
                        notifyDataSetChanged()
                        selectTimeListener.onSelectTime(scheduleTime)
                    }
                }
            }
        }
    }

    interface SelectTimeListener {
        fun onSelectTime(time: ScheduleTime)
    }
}
