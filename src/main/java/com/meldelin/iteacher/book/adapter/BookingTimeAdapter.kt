/*
 * Shows the booking rows for one selected date, taken from a map of row lists keyed by date
 * string. setTimes stores the whole map and loads the list for currentDate. setDate switches the
 * key and reloads from the stored map. Each row's view type picks both its layout and its holder.
 * Rows whose two half-hour entries match on every compared field use the merged layout, and all
 * other rows use the split one.
 */
package com.meldelin.iteacher.book.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.evlario.old.model.GetBookingResult.BookingItem
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.book.holder.BookingTimeHolder
import com.meldelin.iteacher.book.holder.BookingTimeHolder2

class BookingTimeAdapter(
    private var currentDate: String,
    context: Context,
    listData: MutableList<BookingItem>?
) : BaseRecyclerAdapter<BookingItem, ViewDataBinding>(context, listData) {
    var bookingItemListener: BookingTimeHolder.BookingItemListener? = null
    var mTimes: Map<String, List<BookingItem>?>? = null
    val view_type1 = 1
    val view_type2 = 2

    // Both half-hour slots with identical state are shown as one merged row
    override fun getItemViewType(position: Int): Int {
        val bookingItem = getItemAt(position)
        // Only a row with exactly two detail entries can merge. A null row, a null list, or a list
        // with one or three entries always falls to view_type2, as does any single field that
        // differs between the two entries.
        if (bookingItem?.detailList != null && bookingItem.detailList!!.size == 2
            && ((bookingItem.detailList!![0].isClick == bookingItem.detailList!![1].isClick)
                    && bookingItem.detailList!![0].point == bookingItem.detailList!![1].point
                    && (bookingItem.detailList!![0].canOperate == bookingItem.detailList!![1].canOperate)
                    && (bookingItem.detailList!![0].isBooking == bookingItem.detailList!![1].isBooking)
                    && (bookingItem.detailList!![0].isFixSchedule == bookingItem.detailList!![1].isFixSchedule)
                    && bookingItem.detailList!![0].recommend == bookingItem.detailList!![1].recommend
                    && (bookingItem.detailList!![0].heatLevel == bookingItem.detailList!![1].heatLevel))
        ) {
            return view_type1
        }
        return view_type2

    }

    /**
     * A null map gives setData(null). So does a map with no entry for currentDate, because the
     * lookup returns null.
     */
    fun setTimes(times: Map<String, List<BookingItem>?>?) {
        mTimes = times
        mTimes?.let {
            setData(it[currentDate])
        } ?: setData(null)
    }

    /**
     * Before setTimes has run, only the key is stored. The shown list stays unchanged until
     * setTimes loads the list for this date.
     */
    fun setDate(date: String) {
        currentDate = date
        mTimes?.let { setData(it[date]) }
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every type other than view_type2 gets the merged layout. This matches getHolder, so
        // layout and holder always agree.
        if (viewType != view_type2) {
            return R.layout.item_booking_time

        } else
            return R.layout.item_booking_time2

    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<BookingItem, ViewDataBinding> {
        val holder = if (viewType == view_type2) {
            BookingTimeHolder2(binding)
        } else
            BookingTimeHolder(binding)
        // The listener is copied when the holder is created. Setting bookingItemListener after
        // holders exist does not reach those holders.
        holder.bookingItemListener = bookingItemListener
        return holder
    }

}
