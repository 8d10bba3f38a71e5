/*
 * Maps between the server's SessionLesson records and LessonItem list rows, and builds the request
 * body for a schedule query. Times are epoch milliseconds, and request dates are formatted as
 * GMT+8 text.
 */
package com.meldelin.iteacher.newfunction.util

import com.evlario.old.StringUtil
import com.evlario.old.model.SessionLesson
import com.evlario.old.model.SessionLessonListResult
import com.evlario.old.model.SessionScheduleBody2
import com.evlario.old.store.getOffsetForGmt8
import com.meldelin.iteacher.newfunction.repository.model.getStatusCode
import com.meldelin.iteacher.newfunction.repository.model.getStatusName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Renders dates as GMT+8 wall-clock text whatever the device time zone is;
 * obtainSessionScheduleBody shares this single formatter.
 */
val timeFormat8 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").apply {
    timeZone = TimeZone.getTimeZone("GMT+08:00")
}

/**
 * Appends one LessonItem per session to lessonList, which is changed in place; missing text fields
 * become empty strings.
 */
fun mapToLesson(session: List<SessionLesson>, lessonList: ArrayList<SessionLessonListResult.LessonItem>) {
    session.forEach {
        val item = SessionLessonListResult.LessonItem().apply {
            abbreviation = it.sessionKindAbbreviation ?: ""
            materialNo = it.materialSn ?: ""
            sessionTitle = it.materialTitle ?: ""
            sessionPeriod = it.sessionPeriod?.toString() ?: ""
            sessionStatus = getStatusName(it.sessionStatus)
            startTime = it.sessionDateTimeSpanGTM8 ?: 0
            // The end time is the start time plus the period in minutes; for example, a start of 0
            // and a period of 25 gives an end of 1,500,000 ms. A missing period makes the end
            // equal to the start.
            endTime = startTime + (it.sessionPeriod ?: 0) * 60 * 1000
            isJr = it.junior?.toString() ?: "false"
            sessionSn = it.sessionSn
            classType = it.classType
            brandId = it.brandId
            lobbySn = it.lobbySn
            sessionLocation = it.sessionLocation
            sst = it.sstNumber
            sessionKindSn = it.sessionKindSn
        }
        lessonList.add(item)
    }
}


/**
 * Reverse of mapToLesson for a single item; the status name goes back through getStatusCode, so an
 * unrecognised name becomes -1.
 */
fun mapToSession(lesson: SessionLessonListResult.LessonItem): SessionLesson {
    return SessionLesson().apply {
        sessionKindAbbreviation = lesson.abbreviation
        materialSn = lesson.materialNo
        materialTitle = lesson.sessionTitle
        sessionPeriod = StringUtil.getIntFromStr(lesson.sessionPeriod)
        sessionStatus = getStatusCode(lesson.sessionStatus)
        sessionDateTimeSpanGTM8 = lesson.startTime
        // The period is recomputed from the time span, so it is the value in force; for example,
        // 1,800,000 ms between start and end gives 30 minutes.
        sessionPeriod = (lesson.endTime.minus(lesson.startTime) / 1000 / 60).toInt()
        junior = lesson.isJr.toBoolean()
        sessionSn = lesson.sessionSn
        classType = lesson.classType
        brandId = lesson.brandId
        lobbySn = lesson.lobbySn
        sessionLocation = lesson.sessionLocation
        sstNumber = lesson.sst
        sessionKindSn = lesson.sessionKindSn
    }
}

/**
 * Changes the caller's Calendar in place: it is first set to 00:00:00 of its day, then moved
 * forward by days - 1 days and set to 23:59:59. Fields are set in the Calendar's own zone, but
 * both ends are written out as GMT+8 text.
 */
fun obtainSessionScheduleBody(c: Calendar, days: Int): SessionScheduleBody2 {
    c.set(Calendar.HOUR_OF_DAY, 0)
    c.set(Calendar.MINUTE, 0)
    c.set(Calendar.SECOND, 0)
    val dataStart = timeFormat8.format(c.time)
    val dataEnd: String
    // For example, days = 3 runs from midnight of the first day to 23:59:59 two days later; days
    // of 1, 0 or less all end at 23:59:59 of the same day.
    if (days > 1) {
        c.add(Calendar.DAY_OF_YEAR, days - 1)
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        dataEnd = timeFormat8.format(c.time)
    } else {
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        dataEnd = timeFormat8.format(c.time)
    }
    val timeOffSet = getOffsetForGmt8()
    return SessionScheduleBody2(dataStart, dataEnd, timeOffSet)
}
