/*
 * RecyclerView asks getItemOffsets for each child. Every child gets the same bottom inset of 4dp,
 * turned into pixels by PixelUtil, and the other sides stay zero.
 */
package com.meldelin.iteacher.book

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.PixelUtil

/**
 * A small gap under each row of the booking time list.
 */
class BookingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = PixelUtil.dp2px(4f)
    }
}
