/*
 * Pairs a top half and a bottom half for one date key, and each half is built with this object as
 * its parent.
 */
package com.meldelin.iteacher.main.book

class LessonItemData {
    var topItem: LessonHalfItem = LessonHalfItem(this)
    var bottomItem: LessonHalfItem = LessonHalfItem(this)
    var dateKey: String? = null

    fun isSame(): Boolean? {
        // Null items compare equal on every field, so two empty halves with the same click state
        // count as the same, and the result is never null.
        if (topItem.isClick != bottomItem.isClick
            || topItem.item?.point != bottomItem.item?.point
            || topItem.item?.canOperate != bottomItem.item?.canOperate
            || topItem.item?.isBooking != bottomItem.item?.isBooking
            || topItem.item?.isFixSchedule != bottomItem.item?.isFixSchedule
            || topItem.item?.recommend != bottomItem.item?.recommend
            || topItem.item?.heatLevel != bottomItem.item?.heatLevel
        ) {

            return false
        }
        return true
    }

}
