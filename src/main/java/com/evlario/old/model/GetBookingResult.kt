/*
 * Booking result that nests data into a list of items, and each item holds an array of finer half
 * entries.
 */
package com.evlario.old.model

class GetBookingResult : ConnResult() {
    var data: BookingData? = null

    class BookingData {
        var bodyList: List<BookingItem>? = null
    }

    class BookingItem {
        var date: String? = null
        var time: String? = null
        var detailList: Array<BookingHalfItem>? = null
    }

    class BookingHalfItem {
        var date: String? = null
        var time: String? = null
        var endTime: String? = null
        /**
         * These flags and counts default to false or 0 but are nullable, so readers must still
         * handle null.
         */
        var canOperate: Boolean? = false
        var point: Int? = 0
        var heatLevel: Int? = 0
        var isFixSchedule: Boolean? = false
        var isPeakHour: Boolean? = false
        var isBooking: Boolean? = false
        var isClick: Boolean? = false
        var recommend: Int? = 0
        var week: Int? = 0
    }
}
