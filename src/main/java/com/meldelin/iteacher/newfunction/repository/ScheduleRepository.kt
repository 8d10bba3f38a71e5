/*
 * Fetches sessions from the API one local day at a time, drops finished or switched ones, and
 * caches the rest in a map keyed by local yyyy-MM-dd date, exposed through LiveData. Both
 * getSessionList overloads build a one-day request with obtainSessionScheduleBody and pass the
 * response to filterSessionSchedule. That method updates the cache, re-publishes currentSessions
 * if that day is on screen, and posts a calendar event. setCurrentDisplaySession picks which
 * cached day currentSessions mirrors, and weekSessionChange is set after every fetch as a change
 * signal.
 */
package com.meldelin.iteacher.newfunction.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.ApiTimeUtil
import com.evlario.old.EventBusManager
import com.evlario.old.event.DeleteCalendarEvent
import com.evlario.old.event.LoadingEvent
import com.evlario.old.event.RequestCalendarEvent
import com.evlario.old.model.SessionLesson
import com.evlario.old.model.SessionScheduleBody2
import com.evlario.old.store.getOffsetForGmt8
import com.meldelin.iteacher.main.schedule.SessionItem
import com.meldelin.iteacher.newfunction.repository.model.ScheduleStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScheduleRepository @Inject constructor() : BaseRepository() {
    var startTime: Long = 0
    /**
     * Request bounds are sent as GMT+8 wall-clock strings, so a local time is converted to that
     * zone when formatted.
     */
    private val timeFormat8 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("GMT+08:00")
    }
    /**
     * Uses the device time zone; its output is the cache key, so both fetch paths format keys with
     * it to hit the same entries.
     */
    private val timeFormatLocal = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Holds only sessions that passed filterSessionSchedule; a fetched day with no response data
     * maps to an empty list.
     */
    private val weekSessions = HashMap<String, ArrayList<SessionLesson>>()

    /**
     * Always assigned 1, but LiveData notifies observers on each assignment, so it only signals
     * that a fetch finished.
     */
    var weekSessionChange: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val currentSessions = MutableLiveData<ArrayList<SessionLesson>>()
    private var currentDisplayDate: String? = null
    /**
     * Records the day on screen so later fetches for it re-publish; a date not yet fetched
     * publishes null.
     */
    fun setCurrentDisplaySession(date: String) {
        currentDisplayDate = date
        currentSessions.value = weekSessions[date]
    }

    val homeSessionListResult = MutableLiveData<ArrayList<SessionItem>>()

    fun hasSessionList(date: String) = !weekSessions[date].isNullOrEmpty()

    fun getSessionList() {
        EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_start))
        uiScope.launch {
            try {
                val calendar = Calendar.getInstance()
                // Covers today plus the next six days; the same calendar is reused, so each later
                // pass advances it one day. An exception ends the loop and leaves the later days
                // unfetched.
                for (days in 0..6) {
                    if (days > 0) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                    }
                    // Also moves the calendar to 23:59:59 of the same day, so the next DAY_OF_YEAR
                    // step and the date key below stay on that day.
                    val body = obtainSessionScheduleBody(calendar)

                    val sessions = Api.getInstance().newApiService.getSessionList2(body)

                    val dateStr = timeFormatLocal.format(calendar.time)
                    filterSessionSchedule(
                        dateStr,
                        sessions?.data as ArrayList<SessionLesson>?
                    )
                    //刷新当前页面
                    if (TextUtils.equals(currentDisplayDate, dateStr)) setCurrentDisplaySession(
                        dateStr
                    )

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                weekSessionChange.value = 1
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
            }
        }
    }

    fun getSessionList(date: String) {
        uiScope.launch {
            try {
                // The given date is read as local midnight, so it maps to the same local day the
                // weekly loop would request.
                val timestamp =
                    ApiTimeUtil.getTimeByInputStr(
                        "$date 00:00:00",
                        ApiTimeUtil.getLocaleTimeZone()
                    )
                val calendar = Calendar.getInstance()
                calendar.time = Date(timestamp)
                val body = obtainSessionScheduleBody(calendar)

                val sessions = Api.getInstance().newApiService.getSessionList2(body)

                val dateStr = timeFormatLocal.format(calendar.time)
                filterSessionSchedule(dateStr, sessions?.data as ArrayList<SessionLesson>?)

                //刷新当前页面
                if (TextUtils.equals(currentDisplayDate, dateStr)) setCurrentDisplaySession(
                    dateStr
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                weekSessionChange.value = 1
            }
        }
    }


    private fun filterSessionSchedule(
        displayDate: String,
        sessions: List<SessionLesson>?
    ) {
        val result = ArrayList<SessionLesson>()
        val needReport = ArrayList<SessionLesson>()

        val cannelSessionArr = ArrayList<SessionLesson>()
        // Example: statuses SCHEDULED, BOOKED and DONE give a result of two sessions and a
        // needReport of one.
        sessions?.forEach {

            // unfilled-report, done and switched sessions are not shown
            if (it.sessionStatus == ScheduleStatus.UNFILLED_REPORT.statusCode
                || it.sessionStatus == ScheduleStatus.DONE.statusCode
                || it.sessionStatus == ScheduleStatus.SWITCHED.statusCode
            ) {

            } else {
                result.add(it)
                if (it.sessionStatus == ScheduleStatus.SCHEDULED.statusCode) {
                    needReport.add(it)
                } else if (it.sessionStatus != ScheduleStatus.BOOKED.statusCode) {
                    cannelSessionArr.add(it)
                }
            }

        }

        // Overwrites any earlier list for this date, so a refetch replaces the entry rather than
        // merging into it.
        weekSessions[displayDate] = result

        //刷新当前页面
        if (TextUtils.equals(displayDate, currentDisplayDate)) {
            setCurrentDisplaySession(displayDate)
        }

        // Posted once per filtered day, so during the weekly loop each day's event follows the
        // previous one.
        if (needReport.isNotEmpty()) {
            EventBusManager.getInstance().post(RequestCalendarEvent(needReport))
        } else {
            EventBusManager.getInstance().post(DeleteCalendarEvent())
        }
    }

    private fun obtainSessionScheduleBody(c: Calendar): SessionScheduleBody2 {
        // The fields are set in the calendar's own zone, so the bounds are local day edges; for
        // example, local midnight at GMT+2 formats as 06:00:00 in GMT+8.
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        val dataStart = timeFormat8.format(c.time)
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        val dataEnd = timeFormat8.format(c.time)
        val gmt8 = getOffsetForGmt8()
        return SessionScheduleBody2(dataStart, dataEnd, gmt8)
    }

}
