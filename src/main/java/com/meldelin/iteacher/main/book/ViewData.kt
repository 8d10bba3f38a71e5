/*
 * Helpers for a booking screen that copy each booking result into a lesson whose top and bottom
 * halves are linked to each other. They also format the time labels for the halves, build the
 * items sent when a slot is submitted, and correct end times that fall at midnight.
 */
package com.meldelin.iteacher.main.book

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.GetBookingResult
import com.evlario.old.model.SubmitBookItem
import com.meldelin.iteacher.R
import java.util.Calendar
import java.util.TimeZone

const val ZERO_TIME = "00:00"

// 颜色配置
val clrGray = Color.parseColor("#eeeeee")
val clrWhite = Color.parseColor("#ffffff")
val clrLine = Color.parseColor("#f4f4f4")
/**
 * One day in milliseconds, used to step through the week.
 */
private val DAY = 1000L * 60 * 60 * 24

/**
 * Adds str only when it is not already present, so hourList holds no duplicates.
 */
fun addHourStr(hourList: MutableList<String>, str: String) {
    val has = hourList.any { it == str }
    if (has) return
    hourList.add(str)
}

fun updateDateWeekStr(startTime: Long, dateView: Array<out TextView?>, week: Array<out TextView?>) {
    for (i in 0..6) {
        val instance = Calendar.getInstance()
        instance.timeZone = TimeZone.getDefault()
        // Each of the seven days starts at startTime plus i days; the extra two hours keeps the
        // instant inside its day, so a small shift near midnight does not change the day read
        // back.
        instance.timeInMillis = (startTime + (i * DAY) + 1000 * 60 * 60 * 2)
        dateView[i]?.text = instance.get(Calendar.DAY_OF_MONTH).toString()
        week[i]?.text = week2Str(instance.get(Calendar.DAY_OF_WEEK))
    }
}

//所有的星期均为星期天作为第一天
//Sunday: 1 ,Monday: 2 ,Tuesday: 3 ,Wednesday: 4 ,Thursday: 5 ,Friday: 6 ,Saturday: 7
fun week2Str(week: Int) = when (week) {
    1 -> {
        "Sun"
    }
    2 -> {
        "Mon"
    }
    3 -> {
        "Tue"
    }
    4 -> {
        "Wed"
    }
    5 -> {
        "Thu"
    }
    6 -> {
        "Fri"
    }
    7 -> {
        "Sat"
    }
    else -> ""
}

/**
 * Needs at least two detail entries: entry 0 fills the top half and entry 1 the bottom half. Each
 * half gets a "date time:00" start, such as "09:30" becoming "09:30:00", and dateKey swaps dashes
 * for slashes.
 */
fun bookingItem2LessonItemData(item: GetBookingResult.BookingItem, data: LessonItemData) {
    data.topItem.item = item.detailList!![0]
    data.bottomItem.item = item.detailList!![1]
    data.topItem.other = data.bottomItem
    data.bottomItem.other = data.topItem
    data.topItem.initColor()
    data.bottomItem.initColor()
    data.topItem.startTime = item.detailList!![0].date + " " + item.detailList!![0].time + ":00"
    data.bottomItem.startTime = item.detailList!![1].date + " " + item.detailList!![1].time + ":00"
    data.dateKey = item.date?.replace("-", "/")
}

fun getSubmitBookItem(result: LessonHalfItem): SubmitBookItem {
    val item = SubmitBookItem()
    item.startTime = result.startTime
    // The end time rebuilds the date from dateKey by turning slashes back into dashes.
    item.endTime = result.parent!!.dateKey!!.replace("/", "-") + " " + result.item!!.endTime + ":00"
    return item
}

/* format == "<dateKey> <start>-<end>", a start of 00:00 moves the date to the next day */
fun formatTime(result: LessonHalfItem): String {
    var endTime = result.item!!.endTime
    val startTime = result.item!!.time
    var time = result.parent!!.dateKey!!
    // An end of 00:00 is shown as 24:00, so the label reads 23:30-24:00.
    if (ZERO_TIME == endTime) {
        endTime = "24:00"
    }
    if (ZERO_TIME == startTime) {
        // If the next-day lookup throws, the label keeps the original dateKey.
        time = try {
            ApiTimeUtil.getNextDay2(time)
        } catch (e: Exception) {
            result.parent!!.dateKey!!
        }
    }
    return "$time $startTime-$endTime"
}

/* formats the time of the other half of the lesson */
fun formatTwoTime(result: LessonHalfItem): String {
    return formatTime(result.other!!)
}

/**
 * list holds the selected half indexes. When both are selected, the start of the first title joins
 * the end of the second, e.g. "<date> 09:00-09:30" and "<date> 09:30-10:00" give "<date>
 * 09:00-10:00".
 */
fun getTitle(context: Context, list: MutableSet<Int>, titles: MutableList<String>): String {
    val title =
        StringBuilder(context.getString(R.string.cancel_confirm_title))
    if (list.contains(0) && list.contains(1)) {
        val date1 = titles[0]
        val date2 = titles[1]
        val s1 = date1.split("-")[0]
        val s2 = date2.split("-")[1]
        val combiner = "$s1-$s2"
        title.append("\n\n")
        title.append(combiner)
    } else if (list.contains(0)) {
        title.append("\n\n")
        title.append(titles[0])
    } else if (list.contains(1)) {
        title.append("\n\n")
        title.append(titles[1])
    }
    return title.toString()
}

/**
 * Both times must be "date time" with whitespace between them. On the same date, an end of
 * midnight becomes 24:00:00; across dates, a midnight start moves the end forward by one day.
 */
fun getCheckTime(item: SubmitBookItem): SubmitBookItem {
    val startTimes = item.startTime!!.split("\\s+".toRegex())
    val endTimes = item.endTime!!.split("\\s+".toRegex())
    val startDate = startTimes[0]
    val startTime = startTimes[1]
    val endDate = endTimes[0]
    val endTime = endTimes[1]
    if (startDate == endDate) {
        if ("00:00:00" == endTime) {
            item.endTime = "$endDate 24:00:00"
        }
    } else {
        if ("00:00:00" == startTime) {
            item.endTime = ApiTimeUtil.getNextDay(item.endTime!!)
        }
    }
    return item
}
