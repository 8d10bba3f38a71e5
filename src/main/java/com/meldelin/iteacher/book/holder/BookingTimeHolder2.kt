/*
 * Binds a row that holds two half-hour slots, using the first two detail entries. Each entry gets
 * its own badges, reusing the parent helpers, plus its own click area and time range. Taps report
 * the single tapped half through onBookingItemHalfClick. setData does not call super, so no
 * whole-row click listener is set.
 */
package com.meldelin.iteacher.book.holder

import androidx.databinding.ViewDataBinding
import com.evlario.old.StringUtil
import com.evlario.old.model.GetBookingResult
import com.meldelin.iteacher.databinding.ItemBookingTime2Binding

class BookingTimeHolder2(binding: ViewDataBinding) : BookingTimeHolder(binding) {

    /**
     * 1,800,000 ms; replaces the parent's one-hour span for each half.
     */
    private val halfHour = 30 * 60 * 1000

    override fun setData(data: GetBookingResult.BookingItem?, position: Int, totalCount: Int) {
        val item = data!!.detailList!![0]
        // Needs at least two entries; a shorter list throws an IndexOutOfBoundsException.
        val item2 = data.detailList!![1]

        (binding as ItemBookingTime2Binding).run {
            setBooked(item, tvBooked)
            setBooked(item2, tvBooked2)
            setPeck(item, tvPeck)
            setPeck(item2, tvPeck2)
            setCollect(item, tvCollect)
            setCollect(item2, tvCollect2)
            setMpt(item, tvMpt)
            setMpt(item2, tvMpt2)
            setClick(item, ivClick)
            setClick(item2, ivClick2)

            clItem.setOnClickListener { bookingItemListener?.onBookingItemHalfClick(item) }
            clItem2.setOnClickListener { bookingItemListener?.onBookingItemHalfClick(item2) }

            // Each half slot ends thirty minutes after it starts
            val endTime = StringUtil.getTimeMillis(item.date + " " + item.time + ":00") + halfHour
            val endString = StringUtil.getHM(endTime)

            tvTime.text = item.time + "-" + endString
            tvTime.isEnabled = item.canOperate ?: false

            // A second half starting at "09:30" becomes "<date> 09:30:00", and its millis plus
            // 1,800,000 are formatted by getHM for that half's end.
            val endTime2 = StringUtil.getTimeMillis(item2.date + " " + item2.time + ":00") + halfHour
            val endString2 = StringUtil.getHM(endTime2)

            tvTime2.text = item2.time + "-" + endString2
            tvTime2.isEnabled = item2.canOperate ?: false
        }


    }
}
