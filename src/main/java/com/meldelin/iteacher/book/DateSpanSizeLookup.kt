/*
 * Each position takes exactly one span, so the grid's span count alone decides how many items
 * share a row.
 */
package com.meldelin.iteacher.book

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The booking date strip: one span a day, seven days a row.
 */
class DateSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
