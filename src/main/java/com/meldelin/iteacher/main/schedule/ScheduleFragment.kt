/*
 * Shows a seven-day lesson schedule as a row of day tabs over one pull-to-refresh list, or only a
 * privileges group when isUseBook is false. createView binds the tabs and listeners, then observes
 * the shared view model's session list. Each delivery runs updateData, which sorts lessons into
 * seven per-day lists and calls refreshUI to point the adapter at the selected day. Tab taps and
 * onResume go through changeDateTab, which swaps the adapter's data and restores that tab's saved
 * list position. The fragment fields tabSeleIndex, itemDataArray and listScrollYArray are the
 * state all these methods share.
 */
package com.meldelin.iteacher.main.schedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evlario.comm.track.TrackUtil
import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.SessionLessonListResult
import com.evlario.old.store.isUseBook
import com.evlario.old.ui.pullable.PullListView
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.main.MainViewModel
import com.meldelin.iteacher.main.book.updateDateWeekStr
import java.util.Calendar

/**
 * Acts as its own list scroll listener so it can save the list position of the selected tab when
 * scrolling stops.
 */
class ScheduleFragment: BaseFragment(), AbsListView.OnScrollListener {

    var tabWidgetArray : Array<TodoTabWidget>? = null
    var tabDateArray : Array<TextView>? = null
    var tabWeekArray : Array<TextView>? = null

    /**
     * One list per day tab, index 0 being the view model's start day; updateData clears and
     * refills these same seven lists on each delivery.
     */
    val itemDataArray : Array<MutableList<SessionItem>> = Array(7) { arrayListOf() }
    /**
     * Holds the first visible list position per tab, not a pixel offset, so it can be restored
     * with setSelection.
     */
    val listScrollYArray : Array<Int> = Array(7) { 0 }

    var itemAdapter : ScheduleLessonAdapter? = null

    /**
     * Index 0 to 6 of the selected tab, used to pick the list, the saved position and the
     * highlighted tab.
     */
    var tabSeleIndex = 0
    /**
     * True from a pull-to-refresh until the next session list delivery, which finishes the refresh
     * animation and clears it.
     */
    var isRefresh = false
    var viewModel : MainViewModel? = null

    override fun initViewId(): Int {
        return R.layout.frag_schedule
    }

    /**
     * When isUseBook is false this returns before the tabs, listeners and viewModel are set, so
     * onResume's own isUseBook check is what keeps changeDateTab from running on those unbound
     * fields.
     */
    override fun createView(savedInstanceState: Bundle?) {
        val gPrivileges2 = requireView().findViewById<Group>(R.id.gPrivileges2)

        if (!isUseBook()){
            gPrivileges2.visibility = View.VISIBLE
            return
        }

        gPrivileges2.visibility = View.GONE

        // Scoped to the activity, so the session list and startTime are shared with the activity
        // rather than owned by this fragment.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)

        tabWidgetArray = arrayOf(
            requireView().findViewById(R.id.tabWidget0),
            requireView().findViewById(R.id.tabWidget1),
            requireView().findViewById(R.id.tabWidget2),
            requireView().findViewById(R.id.tabWidget3),
            requireView().findViewById(R.id.tabWidget4),
            requireView().findViewById(R.id.tabWidget5),
            requireView().findViewById(R.id.tabWidget6)
        )
        tabWeekArray = arrayOf(
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget0).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget1).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget2).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget3).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget4).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget5).findViewById(R.id.txtWeek),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget6).findViewById(R.id.txtWeek)
        )
        tabDateArray = arrayOf(
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget0).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget1).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget2).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget3).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget4).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget5).findViewById(R.id.txtDate),
            requireView().findViewById<TodoTabWidget>(R.id.tabWidget6).findViewById(R.id.txtDate)
        )
        // The tag stores the tab's index, which tabClickListener casts back to Int to choose the
        // day.
        for (i in 0..6) {
            tabWidgetArray!![i].tag = i
            tabWidgetArray!![i].setOnClickListener(tabClickListener)
        }

        requireView().findViewById<PullListView>(R.id.recyclerView).setOnScrollListener(this)
        requireView().findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).setOnRefreshListener(onRefreshImpl)

        requireView().findViewById<ImageView>(R.id.btnHistory).setOnClickListener {
            TrackUtil.event("Function_Click","{\"detailId\":\"102\",\"Function_Name\":\"History\"}")
            startActivity(Intent(context, HistoryActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.tvPrivileges).setText(R.string.no_booking)

        observerData()
    }

    private fun observerData() {
        // Uses the fragment as lifecycle owner, so deliveries stop when it is destroyed.
        viewModel?.sessionListResult?.observe(this, object : Observer<java.util.ArrayList<SessionLessonListResult.LessonItem>> {
            override fun onChanged(t: ArrayList<SessionLessonListResult.LessonItem>?) {
                if (isRefresh) {
                    isRefresh = false
                    requireView().findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)?.refreshFinish()
                }
                requireView().findViewById<Group>(R.id.gPrivileges)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.scheduleContent)?.visibility = View.VISIBLE
                updateData(t)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume goes back to the first day and asks for a fresh session list, but only when
        // the host is a MainActivity whose isScheduleOrBooking returns true.
        if(isUseBook() && activity != null && activity is MainActivity && (activity as MainActivity).isScheduleOrBooking()) {
            changeDateTab(0)
            viewModel?.getSessionList(requireActivity())
        }
    }

    private val onRefreshImpl = object : PullToRefreshLayout.OnRefreshListener{
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
            // A pull while a refresh is pending is ignored; the flag is only cleared by the
            // observer.
            if (isRefresh) return
            isRefresh = true
            activity?.let {
                viewModel?.getSessionList(it)
            }
        }
    }

    val tabClickListener = View.OnClickListener {
        val i = it.tag as Int
        changeDateTab(i)
    }

    override fun onScrollStateChanged(p0: AbsListView?, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Saved only on idle so one value per settled scroll is kept for the current tab.
            listScrollYArray[tabSeleIndex] = requireView().findViewById<PullListView>(R.id.recyclerView).firstVisiblePosition
        }
    }

    override fun onScroll(p0: AbsListView?, p1: Int, p2: Int, p3: Int) { }

    /**
     * Before the first delivery itemAdapter is null, so only the tab highlight, empty group and
     * position change here.
     */
    fun changeDateTab(index: Int) {
        tabSeleIndex = index
        itemAdapter?.updateData(itemDataArray[index])

        requireView().findViewById<PullListView>(R.id.recyclerView).setSelection(listScrollYArray[tabSeleIndex])
        requireView().findViewById<Group>(R.id.gPrivileges).visibility = if (itemDataArray[tabSeleIndex].size > 0) View.GONE else View.VISIBLE
        // The tabSeleIndex branch is matched before the 0 branch, so the first tab gets seleBg
        // when selected and seleDefaultBg otherwise; with index 3, tab 3 gets seleBg, tab 0
        // seleDefaultBg and tabs 1, 2, 4, 5, 6 unSeleBg.
        for (i in 0..6) {
            when (i) {
                tabSeleIndex -> {
                    tabWidgetArray!![i].seleBg()
                }
                0 -> {
                    tabWidgetArray!![i].seleDefaultBg()
                }
                else -> {
                    tabWidgetArray!![i].unSeleBg()
                }
            }
        }
    }

    private fun updateData(lessonArray: ArrayList<SessionLessonListResult.LessonItem>?) {
        // Returns when createView left the tabs unbound.
        if (tabWidgetArray == null || requireView().findViewById<TodoTabWidget>(R.id.tabWidget0) == null) return
        requireView().findViewById<TodoTabWidget>(R.id.tabWidget0).seleDefaultBg()
        tabWidgetArray?.get(tabSeleIndex)?.seleBg()
        // The !! makes a null startTime throw here, before the calendar below is set.
        val startTime = viewModel?.startTime!!
        updateDateWeekStr(startTime, tabDateArray!!, tabWeekArray!!)

        // date strings of the seven days starting at the view model's start time
        val dateStringArray = arrayOfNulls<String>(7)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = viewModel?.startTime?: System.currentTimeMillis()

        // Only days after the first add a day, so from a start on day D the strings are D, D+1 up
        // to D+6.
        for (i in 0..6) {
            if (i > 0) calendar.add(Calendar.DAY_OF_YEAR, 1)
            dateStringArray[i] = ApiTimeUtil.getDateString(calendar)
        }

        // Emptied first so lessons from an earlier delivery cannot stay in a tab.
        for (i in 0..6) {
            itemDataArray[i].clear()
        }

        // sort each lesson that is not done into the tab of its start day
        if (lessonArray != null) {
            for (item in lessonArray) {
                for (i in 0..6) {
                    // A lesson matches a day when its localStartTime contains that day's date
                    // string; a null localStartTime makes the !! throw.
                    if ((item.localStartTime?.indexOf(dateStringArray[i]!!)!! > -1)) {
                        // The break runs only after a lesson is added, so each lesson lands in at
                        // most one tab, while a Done lesson is never added to any tab.
                        if("Done" != item.sessionStatus) {
                            val sessionItem = SessionItem()
                            sessionItem.lessonItem = item
                            itemDataArray[i].add(sessionItem)
                            break
                        }
                    }
                }
            }
        }

        // Marks every tab that has at least one lesson, whichever tab is selected.
        for (i in 0..6) {
            tabWidgetArray!![i].showPoint(itemDataArray[i].size > 0)
        }
        refreshUI()
    }

    /**
     * The adapter is built on the first delivery with the selected day's list and reused after
     * that via updateData.
     */
    private fun refreshUI() {
        requireView().findViewById<Group>(R.id.gPrivileges).visibility = if (itemDataArray[tabSeleIndex].size > 0) View.GONE else View.VISIBLE

        if (itemAdapter == null) {
            itemAdapter = ScheduleLessonAdapter(requireContext(), itemDataArray[tabSeleIndex])
            requireView().findViewById<PullListView>(R.id.recyclerView)?.adapter = itemAdapter
        } else {
            itemAdapter?.updateData(itemDataArray[tabSeleIndex])
        }
    }
}
