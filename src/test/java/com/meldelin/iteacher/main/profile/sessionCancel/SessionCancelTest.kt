package com.meldelin.iteacher.main.profile.sessionCancel

import android.os.Looper
import com.evlario.foundation.core.TestServer
import com.evlario.old.Api
import com.evlario.old.BaseTeacherApp
import com.evlario.old.SharedPreferencesHelper
import com.evlario.old.store.saveUserConsn
import com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Urgent cancellation, its history and its withdrawal, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SessionCancelTest.App::class)
class SessionCancelTest {

    /** Sets the app instance that ToastUtil reads, as TeacherApp does. */
    class App : BaseTeacherApp() {
        override fun onCreate() {
            super.onCreate()
            app = this
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun setUp() {
        TestServer.url()
        SharedPreferencesHelper.init(RuntimeEnvironment.getApplication())
        Api.init()
        saveUserConsn("30099")
    }

    @Test
    fun urgentRequestLeavesTheGridShowsInHistoryAndCanBeWithdrawn() {
        val urgent = UrgentCancelViewModel()
        urgent.getTimeList()
        waitFor { urgent.data.value != null }
        val rows = urgent.data.value!!
        // a title row per day, then that day's slots: 2 tomorrow, 1 the day after
        assertEquals(listOf(true, false, false, true, false), rows.map { it.title != null })

        rows[1].isChecked = true
        val picked = urgent.checkedTimes
        assertEquals(listOf("${rows[0].title} 09:00:00"), picked.map { it.localLeaveDate })
        urgent.submit("Sick", picked)
        waitFor { urgent.isFinish.value == true }

        urgent.getTimeList()
        waitFor { urgent.data.value!!.size == 4 }

        val history = CancelHistoryViewModel()
        history.loadData()
        waitFor { history.data.value != null }
        val request = history.data.value!!.single()
        assertEquals(1, request.requestType)
        assertEquals(0, request.requestStatus)
        assertEquals(listOf("${rows[0].title} 09:00:00"), request.localList)

        history.cancelCancellation(request)
        waitFor { history.data.value!!.single().requestStatus == 3 }
    }
}
