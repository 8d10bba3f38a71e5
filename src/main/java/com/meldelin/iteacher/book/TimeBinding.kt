/*
 * Data-binding adapter that passes the bound app:times map to the RecyclerView's
 * BookingTimeAdapter.
 */
package com.meldelin.iteacher.book

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.model.GetBookingResult
import com.meldelin.iteacher.book.adapter.BookingTimeAdapter

object TimeBinding {

    /**
     * With no adapter set, nothing happens; a null map is passed through to setTimes unchanged.
     */
    @JvmStatic
    @BindingAdapter("app:times")
    fun setItems(listView: RecyclerView, items: Map<String, List<GetBookingResult.BookingItem>>?) {
        (listView.adapter as BookingTimeAdapter?)?.setTimes(items)
    }
}
