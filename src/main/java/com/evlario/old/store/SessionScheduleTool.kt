/*
 * Converts time zones to offsets and keeps a file-level list of past sessions, filled by
 * saveSessionListHistory with locally converted times and returned as the same object, null before
 * the first save.
 */
package com.evlario.old.store

import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.SessionLessonListResult

// Minutes between the local time zone and GMT+8, using only the hour part of "+HH..."/"-HH..."
fun getOffsetForGmt8() = (((ApiTimeUtil.getLocaleTimeZone().let {
    // Example: "+09:00" gives 9 * 60 - 480 = 60; "-05:00" gives -300 - 480 = -780.
    if (it.startsWith("+")) {
        it.substring(1, 3).toInt()
    } else {
        -it.substring(1, 3).toInt()
    }
}) * 60)-480) 

private var sessionListHistory: MutableList<SessionLessonListResult.LessonItem>? = null

fun getSessionListHistory(): MutableList<SessionLessonListResult.LessonItem>? {
    return sessionListHistory
}

var comparator: Comparator<GetBookingResult.BookingItem> = Comparator { u1: GetBookingResult.BookingItem, u2: GetBookingResult.BookingItem ->
    var t1 = ApiTimeUtil.getTimeForHm(u1.date + " " + u1.time)
    var t2 = ApiTimeUtil.getTimeForHm(u2.date + " " + u2.time)
    if (t1 < t2) -1 else 1
}



fun saveSessionListHistory(obj: List<SessionLessonListResult.LessonItem>?) {

    // Each call replaces earlier history; a null argument throws at the !! below.
    sessionListHistory = arrayListOf<SessionLessonListResult.LessonItem>()

    obj!!.forEach {

        it.localStartTime = ApiTimeUtil.getTimeStrByInput(it.startTime, ApiTimeUtil.getLocaleTimeZone())
        it.localEndTime = ApiTimeUtil.getTimeStrByInput(it.endTime, ApiTimeUtil.getLocaleTimeZone())

        when (it.sessionStatus) {
            "Switched", "Done", "Unfilled Report" -> {
                // Inserting at index 0 stores the kept sessions in reverse of input order.
                sessionListHistory?.add(0, it)
            }
        }
    }
}

val DAY_MS=86400000
