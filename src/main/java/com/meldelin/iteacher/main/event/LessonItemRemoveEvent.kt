/*
 * MainActivity passes item to the submit bar's removeItem to drop these slots.
 */
package com.meldelin.iteacher.main.event

import com.meldelin.iteacher.main.book.LessonHalfItem

/**
 * Slots taken out of the booking selection, in the same two-slot form as LessonItemClickEvent.
 */
class LessonItemRemoveEvent {
    @JvmField
    val item = arrayOfNulls<LessonHalfItem>(2)
}
