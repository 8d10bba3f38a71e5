/*
 * Carries the picked slots to MainActivity, which hands the whole event to the submit bar's
 * updateList.
 */
package com.meldelin.iteacher.main.event

import com.meldelin.iteacher.main.book.LessonHalfItem

/**
 * Slots the user picked on the booking tab: one hour is two half-hour slots, the second may be
 * null.
 */
class LessonItemClickEvent {
    @JvmField
    val item = arrayOfNulls<LessonHalfItem>(2)
}
