/*
 * Fetches the last week of sessions in a lifecycle coroutine and maps them into lessons. It stores
 * them as the history, then shows what the store returns, with tvNoData when nothing is left.
 */
package com.meldelin.iteacher.main.schedule

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.evlario.old.Api
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.SessionLessonListResult.LessonItem
import com.evlario.old.store.getSessionListHistory
import com.evlario.old.store.saveSessionListHistory
import com.meldelin.iteacher.R
import com.meldelin.iteacher.newfunction.util.mapToLesson
import com.meldelin.iteacher.newfunction.util.obtainSessionScheduleBody
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Session history, from the schedule's History button: the sessions of the last seven days, today
 * included, that are over (done, switched or waiting for a report), newest first.
 */
class HistoryActivity : InterviewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        lifecycleScope.launch {
            val lessons = arrayListOf<LessonItem>()
            try {
                val calendar = Calendar.getInstance()
                // Moving back six days makes a seven-day span end today: on the 10th, the request
                // starts on the 4th and covers the 4th to the 10th.
                calendar.add(Calendar.DAY_OF_YEAR, -6)
                Api.getInstance().newApiService.getSessionList2(obtainSessionScheduleBody(calendar, 7))?.data?.let {
                    mapToLesson(it, lessons)
                }
            } catch (e: Exception) {
                // A failed request is only logged, and the empty list still goes on to be saved.
                e.printStackTrace()
            }
            saveSessionListHistory(lessons)
            // The adapter lists what the store returns, each entry wrapped in a SessionItem.
            val history = getSessionListHistory()!!.map { SessionItem().apply { lessonItem = it } }
            findViewById<ListView>(R.id.listView).adapter = ScheduleLessonAdapter(this@HistoryActivity, history, true, false)
            findViewById<View>(R.id.tvNoData).visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
