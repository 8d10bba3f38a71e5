/*
 * Converts between schedule status codes and display names by a linear scan of every
 * ScheduleStatus entry, returning the UNKNOWN entry's value when nothing matches.
 */
@file:JvmName("ScheduleStatusKt")

package com.meldelin.iteacher.newfunction.repository.model

import android.text.TextUtils

fun getStatusName(code: Int?): String {

    ScheduleStatus.values().forEach {
        val currentStatusCode = it.statusCode
        // A null code never matches, so getStatusName(null) gives "Unknown", and so does an
        // unlisted code such as 9.
        if (code != null && currentStatusCode == code) {
            return it.statusName
        }
    }
    return ScheduleStatus.UNKNOWN.statusName
}


fun getStatusCode(name: String): Int {
    ScheduleStatus.values().forEach {
        // The match is exact and case-sensitive, so "done" does not match "Done" and yields -1.
        if (TextUtils.equals(it.statusName, name)) {
            return it.statusCode
        }
    }
    return ScheduleStatus.UNKNOWN.statusCode
}
