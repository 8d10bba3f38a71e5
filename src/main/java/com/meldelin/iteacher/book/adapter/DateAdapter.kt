/*
 * Shows a strip of seven consecutive days starting at startTime and tracks which one is selected.
 * createDate builds the day list, and both init and updateStartTime call it. A tap stores the new
 * index, passes that day's yyyy-MM-dd string to DateListener.onDateSelected and rebinds every row.
 * Days that are not selected ask hasData whether to show the marker. updateStartTime keeps the
 * selected index, so callers use resetDate to return to the first day.
 */
package com.meldelin.iteacher.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldelin.iteacher.R
import com.meldelin.iteacher.book.holder.DateHolder
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.main.book.week2Str

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DateAdapter(private val dateListener: DateListener, private var startTime: Long) :
    RecyclerView.Adapter<DateHolder>() {
    private lateinit var dateList: ArrayList<DateItem>
    private var selectedPosition = 0
    private val sdf = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Moves the selection back to index 0 and returns that day's key string. It returns an empty
     * string only when the list has no items.
     */
    fun resetDate(): String {
        selectedPosition = 0
        notifyDataSetChanged()
        return if (itemCount > 0) {
            dateList[0].date
        } else {
            ""
        }

    }

    private fun createDate() {
        dateList = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getDefault()
        calendar.timeInMillis = startTime
        // When i is 0 the list uses startTime's own day. Each later pass adds one day, giving
        // seven entries in all. Adding to DAY_OF_YEAR rolls over month and year ends, so the 31st
        // of December is followed by the 1st of January.
        for (i in 0..6) {
            if (i > 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            // The day-of-month number is only for display. realDate is the key passed to the
            // listener and returned by getCurrentDate.
            val date = calendar[Calendar.DAY_OF_MONTH].toString()
            val week =
                week2Str(calendar[Calendar.DAY_OF_WEEK])
            val realDate = sdf.format(calendar.time)
            dateList.add(DateItem(realDate, date, week))
        }
    }

    fun updateStartTime(startTime: Long) {
        this.startTime = startTime
        createDate()
        notifyDataSetChanged()
    }

    /**
     * Reads the stored index, which updateStartTime leaves unchanged. After a new start time, this
     * returns the day at the same offset in the new week.
     */
    fun getCurrentDate() = dateList[selectedPosition].date

    init {
        createDate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        return DateHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_date, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        // The position is kept in the view's tag so the click handler reads the row's index at tap
        // time. This stays correct when the holder is later rebound to another row.
        holder.tvDate.tag = position
        holder.tvDate.setOnClickListener {
            val postiton = it.tag as Int
            selectedPosition = postiton
            dateListener.onDateSelected(dateList[postiton].date)
            notifyDataSetChanged()
        }
        holder.tvDate.text = dateList[position].day
        holder.tvWeekday.text = dateList[position].week
        if (position == selectedPosition) {
            // The selected day always hides the data marker, whatever hasData would report.
            holder.vHasData.visibility = View.INVISIBLE
            holder.tvDate.setBackgroundResource(R.drawable.bg_oval_red)
            holder.tvDate.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_text_white))
        } else {
            val date = dateList[position].date
            if (dateListener.hasData(date)) {
                holder.vHasData.visibility = View.VISIBLE

            } else {
                holder.vHasData.visibility = View.INVISIBLE
            }
            // Resetting the background and text colour clears the selected styling from recycled
            // holders.
            holder.tvDate.setBackgroundResource(0)
            holder.tvDate.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_text_black))
        }
    }

    class DateItem(var date: String, var day: String, var week: String)

    /**
     * hasData is called on every bind of a day that is not selected, so its answer appears after
     * the next rebind.
     */
    interface DateListener {
        fun onDateSelected(date: String)
        fun hasData(date: String): Boolean

    }


}
