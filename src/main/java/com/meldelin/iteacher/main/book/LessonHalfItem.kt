/*
 * Holds one half of a LessonItemData slot: its booking entry, start time, click state and a
 * background colour taken from the entry's point value.
 */
package com.meldelin.iteacher.main.book

import com.evlario.old.model.GetBookingResult

class LessonHalfItem(data: LessonItemData) {

    var colorBg: String? = null

    var parent: LessonItemData? = data

    var item: GetBookingResult.BookingHalfItem? = null

    var isAddNextDay = false

    var startTime: String? = null

    var isClick: Boolean? = false

    // Background colour depends on the point value of the slot
    fun initColor() {
        // Points of 0, 1, 5, 10 or 20 each set their own colour, while any other value or a null
        // item leaves colorBg as it was.
        when (item?.point) {
            0 -> {
                colorBg = "#fee4e4"
            }
            1 -> {
                colorBg = "#ffcece"
            }
            5 -> {
                colorBg = "#ffbbbb"
            }
            10 -> {
                colorBg = "#ff9f9f"
            }
            20 -> {
                colorBg = "#FF8989"
            }
            else -> {
            }
        }
    }


    var other: LessonHalfItem? = null

}
