package com.evlario.old.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers of the old screens.
 */
object TimeUtils {
    /** A calendar date, e.g. "2021-02-11". */
    const val DATE_FORMAT_DATE = "yyyy-MM-dd"

    /** A month, e.g. "2021-02". */
    const val DATE_FORMAT_MONTH = "yyyy-MM"

    /**
     * The date in the given pattern, or "" when there is no date.
     */
    @JvmStatic
    fun formatTime(date: Date?, format: String): String {
        date ?: return ""
        return SimpleDateFormat(format, Locale.US).format(date)
    }
}
