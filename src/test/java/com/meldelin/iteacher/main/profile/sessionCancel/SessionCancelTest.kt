/*
 * Drives the urgent cancellation flow for consultant 30099. SessionCancelActivity opens
 * UrgentCancelActivity, where a slot is picked and a reason is sent. The same page then opens
 * SessionCancelHistoryActivity, where the request shows as pending and is withdrawn. Each step
 * that waits on the server goes through waitFor, and each confirmation goes through tapOk on the
 * latest dialog.
 */
package com.meldelin.iteacher.main.profile.sessionCancel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.store.saveUserConsn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelActivity
import com.meldelin.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** M15: an urgent cancellation from the cancellation page, then its history and its withdrawal. */
@RunWith(RobolectricTestRunner::class)
class SessionCancelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            System.setProperty("java.vm.name", "Dalvik")
            if (System.getProperty("iteacher.server") == null) {
                System.setProperty("iteacher.server", StubServer.start(0).baseUrl())
            }
        }
    }

    /**
     * Polls until done returns true and fails with "timed out" after 10 s of real time. Each round
     * sleeps 20 ms, then runs main-looper tasks due within 50 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    private fun tapOk() {
        // Always acts on the most recent dialog, so it must be called right after the tap that
        // shows the confirmation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
    }

    @Test
    fun urgentRequestShowsInHistoryAndCanBeWithdrawn() {
        saveUserConsn("30099")
        val page = Robolectric.buildActivity(SessionCancelActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tvUrgent).performClick()
        val urgent = Robolectric.buildActivity(UrgentCancelActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()

        // a title row per day, then that day's slots: 2 tomorrow, 1 the day after
        val grid = urgent.findViewById<RecyclerView>(R.id.recyclerTimeList)
        // The five items are a title, two slots, a title and one slot, so position 1 is tomorrow's
        // first slot. The holder check waits for that row to be laid out.
        waitFor { grid.adapter?.itemCount == 5 && grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        urgent.findViewById<TextView>(R.id.etReason).text = "Sick"
        urgent.findViewById<View>(R.id.tvDone).performClick()
        tapOk()
        waitFor { urgent.isFinishing }

        page.findViewById<View>(R.id.tvHistory).performClick()
        val history = Robolectric.buildActivity(SessionCancelHistoryActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.list)
        waitFor { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pending", row.findViewById<TextView>(R.id.txtStatus).text.toString())

        row.findViewById<View>(R.id.menulayout).performClick()
        tapOk()
        // The withdrawal is done once row 0's status reads Cancel. The row is looked up anew each
        // round because the list may rebind it.
        waitFor {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.txtStatus)?.text?.toString() == "Cancel"
        }
    }
}
