/*
 * Loads the main screen's data and publishes it through MutableLiveData fields: the schedule for
 * the next four days, BI info, announcements and a community URL. getSessionList makes four
 * schedule requests in sequence and merges them into one lesson list. saveSessionListResult then
 * splits that list into a full schedule and a short home list. It also passes Scheduled lessons to
 * the device calendar, or clears the calendar when there are none. Both calendar paths check
 * READ/WRITE_CALENDAR first and ask for the permission only while the stored
 * calendarPermissionCount is below 1.
 */
package com.meldelin.iteacher.main

import android.Manifest
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.evlario.old.Api
import com.evlario.old.ApiTimeUtil
import com.evlario.old.EventBusManager
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.permission.PermissionUtils
import com.evlario.old.event.LoadingEvent
import com.evlario.old.model.AnnouncementBody
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.model.BiInfoBody
import com.evlario.old.model.BiInfoResult
import com.evlario.old.model.GetCommunityBody
import com.evlario.old.model.SessionLessonListResult.LessonItem
import com.evlario.old.store.addCalendarPermissionCount
import com.evlario.old.store.calendarPermissionCount
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.schedule.SessionItem
import com.meldelin.iteacher.newfunction.util.mapToLesson
import com.meldelin.iteacher.newfunction.util.obtainSessionScheduleBody
import com.meldelin.iteacher.utils.SynCalendarUtils

import java.util.Calendar

import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    val announcementList = MutableLiveData<List<AnnouncementResult>>()
    val sessionListResult = MutableLiveData<ArrayList<LessonItem>>()
    val homeSessionListResult = MutableLiveData<ArrayList<SessionItem>>()
    val biInfoResult = MutableLiveData<BiInfoResult?>()
    val showMsgFrag = MutableLiveData<Boolean>()
    val unreadCount = MutableLiveData<Int>().apply { value = 0 }
    val communityUrl = MutableLiveData<String?>()
    val mePoint = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Reset to the start of the current day each time getSessionList runs.
     */
    var startTime: Long = 0
    /**
     * 300000 ms; subtracted from each Scheduled lesson's start so its calendar event begins five
     * minutes early.
     */
    private val MIN_5 = 5 * 60 * 1000

    /**
     * Posts the schedule start event before launching, and the matching done event from the
     * finally block, so listeners always get a pair, even when a request throws.
     */
    fun getSessionList(activity: FragmentActivity) {
        EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_start))
        startTime = ApiTimeUtil.createDayStartTime(System.currentTimeMillis())
        uiScope.launch {
            try {
                val calendar = Calendar.getInstance()
                val sessionListResultBody = arrayListOf<LessonItem>()
                // Each body is built from the calendar's current date, and the date moves one day
                // after each request. The four bodies therefore cover today through the third day
                // ahead; only the last passes 1 instead of 2.
                val sessionListBody1 = obtainSessionScheduleBody(calendar, 2)
                // The requests run one after another, so an exception in any of them skips the
                // rest and lands in the catch with both lists emptied.
                val result1 = Api.getInstance().newApiService.getSessionList2(sessionListBody1)
                calendar.add(Calendar.DAY_OF_YEAR, 1)

                val sessionListBody2 = obtainSessionScheduleBody(calendar, 2)
                val result2 = Api.getInstance().newApiService.getSessionList2(sessionListBody2)
                calendar.add(Calendar.DAY_OF_YEAR, 1)

                val sessionListBody3 = obtainSessionScheduleBody(calendar, 2)
                val result3 = Api.getInstance().newApiService.getSessionList2(sessionListBody3)
                calendar.add(Calendar.DAY_OF_YEAR, 1)

                val sessionListBody4 = obtainSessionScheduleBody(calendar, 1)
                val result4 = Api.getInstance().newApiService.getSessionList2(sessionListBody4)

                // Null results or null data are skipped; mapToLesson appends into
                // sessionListResultBody in the order result1 to result4.
                listOf(result1, result2, result3, result4).forEach {
                    it?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            mapToLesson(data, sessionListResultBody)
                        }
                    }
                }
                // With no lessons at all, both lists are set empty and the calendar is left
                // untouched; deleteCalendar runs only from saveSessionListResult.
                if (sessionListResultBody.isEmpty()) {
                    homeSessionListResult.value = arrayListOf()
                    sessionListResult.value = arrayListOf()
                } else {
                    saveSessionListResult(sessionListResultBody, activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                homeSessionListResult.value = arrayListOf()
                sessionListResult.value = arrayListOf()
            } finally {
                EventBusManager.getInstance().post(LoadingEvent(LoadingEvent.action_schedule_done))
            }
        }
    }

    /**
     * Mutates the given items in place by setting their local time strings, then builds three
     * outputs from them.
     */
    private fun saveSessionListResult(obj: ArrayList<LessonItem>, activity: FragmentActivity) {
        val size = obj.size
        val list = ArrayList<LessonItem>()
        val calendarAdds = ArrayList<SynCalendarUtils.CloudCourseData>()
        var count = 0
        val sessionList = arrayListOf<SessionItem>()
        for (i in 0 until size) {
            // Start and end are converted with the device's locale time zone before any filtering,
            // so every item carries local times.
            obj[i].localStartTime =
                ApiTimeUtil.getTimeStrByInput(obj[i].startTime, ApiTimeUtil.getLocaleTimeZone())
            obj[i].localEndTime =
                ApiTimeUtil.getTimeStrByInput(obj[i].endTime, ApiTimeUtil.getLocaleTimeZone())
            val it = obj[i]
            // Only Scheduled lessons become calendar entries: the title is
            // abbreviation/sessionTitle and the description gives the period in minutes.
            if (it.sessionStatus == "Scheduled") {
                calendarAdds.add(SynCalendarUtils.CloudCourseData().apply {
                    title = "${it.abbreviation}/${it.sessionTitle}"
                    desc = "${it.abbreviation}  ${it.sessionPeriod}mins"
                    startTime = it.startTime - MIN_5
                    endTime = it.endTime
                })
            }
            // Unfilled Report, Switched and Done lessons are left out of both lists. Every other
            // status goes into the full list.
            if (it.sessionStatus != "Unfilled Report" && it.sessionStatus != "Switched" && it.sessionStatus != "Done") { // add booked
            // Booked lessons stay out of the home list. The home list keeps only the first three
            // other qualifying items in input order. Example: statuses Done, Scheduled, Booked,
            // Scheduled, Scheduled, Scheduled give a full list of five items (2–6) and a home list
            // of items 2, 4 and 5.
            if (it.sessionStatus != "Booked") {
                if (count < 3) {
                    sessionList.add(SessionItem().apply { lessonItem = obj[i] })
                    count += 1
                }
            }
                list.add(obj[i])
            }
        }
        Log.i("tag", "updateData value == ${list.size}")
        sessionListResult.value = list
        homeSessionListResult.value = sessionList
        // A non-empty batch is synced to the calendar. An empty one clears all synced events, so
        // events for lessons no longer Scheduled do not linger.
        if (calendarAdds.isNotEmpty()) {
            requestCalendar(activity, calendarAdds)
        } else {
            deleteCalendar(activity)
        }
    }

    /**
     * Syncs at once when both calendar permissions are held. Otherwise the count is raised before
     * the request, so the dialog appears at most once while the stored count stays at 1 or more;
     * later calls do nothing without the permission.
     */
    private fun requestCalendar(
        activity: FragmentActivity,
        scheduledList: MutableList<SynCalendarUtils.CloudCourseData>
    ) {
        val permissions1 =
            PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        if (permissions1) {
            SynCalendarUtils.synToCalendarEvent(activity, scheduledList)
        } else {
            if (calendarPermissionCount < 1) {
                addCalendarPermissionCount()
                PermissionUtils.permission("android.permission-group.CALENDAR")
                    .setDialogStr(R.string.dialog_permission_calendar)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            SynCalendarUtils.synToCalendarEvent(activity, scheduledList)
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            // Only a permanent denial opens the app settings dialog; an ordinary
                            // denial just ends the flow.
                            if (!permissionsDeniedForever.isNullOrEmpty()) {
                                PermissionDialogHelper.showOpenAppSettingDialog(activity)
                            }
                        }

                    })
                    .request()
            }
        }
    }

    /**
     * Same permission flow as requestCalendar, but on success it removes all synced events instead
     * of adding them.
     */
    private fun deleteCalendar(
        activity: FragmentActivity
    ) {
        val permissions1 =
            PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        if (permissions1) {
            SynCalendarUtils.deleteAll(activity)
        } else {
            if (calendarPermissionCount < 1) {
                addCalendarPermissionCount()
                PermissionUtils.permission("android.permission-group.CALENDAR")
                    .setDialogStr(R.string.dialog_permission_calendar)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            SynCalendarUtils.deleteAll(activity)
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            if (!permissionsDeniedForever.isNullOrEmpty()) {
                                PermissionDialogHelper.showOpenAppSettingDialog(activity)
                            }
                        }

                    })
                    .request()
            }
        }
    }

    fun getBiInfo() {
        // The body is filled from the stored userEncrySn when getBiInfo is called, before the
        // coroutine starts.
        val body = BiInfoBody().apply { conSnEncode = userEncrySn }
        uiScope.launch {
            try {
                val result = Api.getInstance().apiService.getBiInfo(body)
                biInfoResult.value = result
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure publishes null, so observers can tell a failed load from a missing
                // one only by their own state.
                biInfoResult.value = null
            }
        }
    }

    fun getAnnouncement() {
        uiScope.launch {
            try {
                val body = AnnouncementBody(0, 3)
                val result = Api.getInstance().newApiService.getAnnouncement(body)
                // A null response or null data publishes null, the same value as a thrown
                // exception.
                announcementList.value = result?.data
            } catch (e: Exception) {
                e.printStackTrace()
                announcementList.value = null
            }
        }
    }

    fun loadCommunityUrl() {
        uiScope.launch {
            try {
                // showLoading is raised inside the try and cleared in finally, so the loading
                // indicator ends on success and on failure.
                showLoading.value = true
                val body = GetCommunityBody()
                val result = Api.getInstance().communityService.getCommunityUrl(body)
                val body1 = result?.data
                // The URL is null if the response, its data or its url is null, and also after an
                // exception.
                communityUrl.value = body1?.url
            } catch (e: Exception) {
                e.printStackTrace()
                communityUrl.value = null
            } finally {
                showLoading.value = false
            }
        }
    }
}
