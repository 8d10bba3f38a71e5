/*
 * Binds one booking row from the first half-item in its detail list. setData passes that entry to
 * the open helper methods, which show or hide badge views from its flags. It then shows a time
 * range whose end is one hour after the start. A tap on the whole row hands the full item to the
 * listener. Subclasses reuse the helpers and the listener for their own layouts.
 */
package com.meldelin.iteacher.book.holder

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.evlario.old.StringUtil
import com.evlario.old.model.GetBookingResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemBookingTimeBinding

open class BookingTimeHolder(binding: ViewDataBinding) : BaseRecyclerHolder<GetBookingResult.BookingItem, ViewDataBinding>(binding) {

    /**
     * Stays null until the adapter assigns it; clicks are then dropped by the safe call.
     */
    var bookingItemListener: BookingItemListener? = null
    /**
     * 3,600,000 ms, one hour, added to the slot start to get the displayed end.
     */
    var hour = 3600 * 1000

    override fun setData(data: GetBookingResult.BookingItem?, position: Int, totalCount: Int) {
        // Throws if data or detailList is null or the list is empty; only the first entry is shown
        // here.
        val item = data!!.detailList!![0]

        (binding as ItemBookingTimeBinding).run {
            setBooked(item, tvBooked)
            setPeck(item, tvPeck)
            setCollect(item, tvCollect)
            setMpt(item, tvMpt)
            setClick(item, ivClick)

            itemView.setOnClickListener { bookingItemListener?.onBookingItemClick(data) }

            // Slot end: start time plus one hour
            val endTime = StringUtil.getTimeMillis(item.date + " " + item.time + ":00") + hour
            val endString = StringUtil.getHM(endTime)

            tvTime.text = item.time + "-" + endString
            // A null canOperate counts as not operable, so the time text is disabled.
            tvTime.isEnabled = item.canOperate ?: false
        }


    }

    fun setClick(item: GetBookingResult.BookingHalfItem, view: View) {

        // Matching on a nullable Boolean: only true shows the view, while false and null both hide
        // it.
        when (item.isClick) {
            true -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }

    fun setBooked(item: GetBookingResult.BookingHalfItem, view: TextView) {
        when (item.isBooking) {
            true -> {
                view.visibility = View.VISIBLE
                // The booked badge uses the success colour only when canOperate is exactly true;
                // false or null fall back to the hint colour.
                if (item.canOperate == true) {
                    view.setTextColor(view.resources.getColor(R.color.color_booking_success))
                } else {
                    view.setTextColor(view.resources.getColor(R.color.color_text_hint))
                }
            }
            else -> view.visibility = View.GONE
        }
    }

    fun setPeck(item: GetBookingResult.BookingHalfItem, view: View) {
        when (item.isPeakHour) {
            true -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }

    fun setCollect(item: GetBookingResult.BookingHalfItem, view: View) {
        // Only a heatLevel of exactly 1 shows the view; any other value or null hides it.
        when (item.heatLevel == 1) {
            true -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }

    fun setMpt(item: GetBookingResult.BookingHalfItem, view: View) {
        when (item.isFixSchedule) {
            true -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }

    /**
     * Whole-row clicks come from the one-slot holder, and half-slot clicks come from the two-slot
     * subclass.
     */
    interface BookingItemListener {
        fun onBookingItemClick(item: GetBookingResult.BookingItem)
        fun onBookingItemHalfClick(item: GetBookingResult.BookingHalfItem)
    }
}
