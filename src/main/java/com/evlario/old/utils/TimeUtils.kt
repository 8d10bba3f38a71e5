/*
 * Formats dates with US-locale patterns, and decides from millisecond times whether a chat message
 * shows its time or can still be recalled.
 */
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

    /** A date and time to the minute, e.g. "2021-02-11 09:30". */
    @JvmField
    val DETAIL_DATE_FORMAT = SimpleDateFormat("$DATE_FORMAT_DATE HH:mm", Locale.US)

    /**
     * The date in the given pattern, or "" when there is no date.
     */
    @JvmStatic
    fun formatTime(date: Date?, format: String): String {
        // A null date returns "" before any formatter is built.
        date ?: return ""
        // Each call builds its own SimpleDateFormat, which uses the default time zone.
        return SimpleDateFormat(format, Locale.US).format(date)
    }

    /**
     * The date of a time in millis in the given pattern.
     */
    @JvmStatic
    fun getDateString(time: Long, format: String): String = SimpleDateFormat(format, Locale.US).format(Date(time))

    /**
     * A message time: "HH:mm" for today, else the date and time.
     */
    @JvmStatic
    fun formatTimeString(time: Long): String {
        // Today is decided by comparing the yyyy-MM-dd texts of both times in the device's time
        // zone, so a message from 23:59 yesterday shows its date.
        val pattern = if (getDateString(time, DATE_FORMAT_DATE) == getDateString(System.currentTimeMillis(), DATE_FORMAT_DATE)) "HH:mm" else "$DATE_FORMAT_DATE HH:mm"
        // The same time is formatted again with the chosen pattern, e.g. "09:30" or "2021-02-10
        // 09:30".
        return getDateString(time, pattern)
    }

    /**
     * A message shows its time when it is more than five minutes from the one before it.
     */
    @JvmStatic
    fun needShowTime(presentTime: Long, previousTime: Long): Boolean = Math.abs(presentTime - previousTime) > 5 * 60 * 1000L

    /**
     * Whether two times lie within two minutes of each other (a message can be recalled so long).
     */
    @JvmStatic
    fun isIn2minute(now: Long, time: Long): Boolean = Math.abs(now - time) <= 2 * 60 * 1000L
}
