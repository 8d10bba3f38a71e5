/*
 * Shows a week grid of dates and the lesson list for the selected date, both fed by a
 * MainViewModel shared with the host activity. createView sets up the date grid first, which asks
 * the view model to load the current date's sessions, then the list, the pull-to-refresh listener
 * and the history button, and finally subscribes to session and week changes. Picking a date or
 * pulling to refresh goes through the view model. The results come back through the session
 * observer. The isRefresh flag links the refresh listener and that observer, so a pull gets
 * finished once the next list arrives.
 */
package com.meldelin.iteacher.newfunction.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.SessionLesson
import com.evlario.old.store.isUseBook
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.book.adapter.DateAdapter
import com.meldelin.iteacher.databinding.FragSchedule2Binding
import com.meldelin.iteacher.main.schedule.HistoryActivity
import com.meldelin.iteacher.newfunction.view.adapter.LessonAdapter
import com.meldelin.iteacher.newfunction.viewmodel.MainViewModel

class ScheduleFragment2 : BaseFragment(),GAScreenView {
    lateinit var binding: FragSchedule2Binding
    lateinit var dateAdapter: DateAdapter
    var sessionAdapter: LessonAdapter? = null
    /**
     * Scoped to the activity through the owner producer, so this fragment reads the same view
     * model instance as the activity and anything else using its scope.
     */
    val viewModel: MainViewModel by viewModels({ requireActivity() })
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragSchedule2Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun createView(savedInstanceState: Bundle?) {

        // Without the book feature only the privileges notice is shown. None of the adapters,
        // listeners or observers below are set up in that case.
        if (!isUseBook()) {
            binding.gPrivileges2.visibility = View.VISIBLE
            return
        }
        binding.gPrivileges2.visibility = View.GONE
        initDate()
        initSessionList()
        binding.pullRefreshLayout.setOnRefreshListener(onRefreshImpl)
        binding.btnHistory.setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("schedule_history")
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"102\",\"Function_Name\":\"History\"}"
            )
            startActivity(Intent(context, HistoryActivity::class.java))
        }
        binding.privileges.tvPrivileges.setText(R.string.no_booking)
        observerSessions()
    }
    /**
     * Set when a pull starts and cleared by the session observer. While true, further pulls are
     * ignored.
     */
    var isRefresh = false
    private fun initSessionList() {
        // Starts with an empty list. Rows only appear after the session observer passes in data.
        sessionAdapter = LessonAdapter(
            false, false,
            requireContext(),
            emptyList<SessionLesson>()
        )
        binding.rvSession.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSession.adapter = sessionAdapter
    }

    private fun initDate() {
        // With seven spans and every item taking one span, each grid row holds seven date cells.
        var spanCount = 7
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rvDate.layoutManager = layoutManager
        dateAdapter = DateAdapter(object : DateAdapter.DateListener {
            override fun onDateSelected(date: String) {
                viewModel.setDisplaySessionData(date)
            }

            // Lets the date adapter ask the view model whether a given date has sessions.
            override fun hasData(date: String): Boolean {
                return viewModel.hasSessionList(date)
            }

        }, ApiTimeUtil.createDayStartTime(System.currentTimeMillis()))
        binding.rvDate.adapter = dateAdapter

        // Loads sessions for the adapter's current date right away, before the observers are
        // attached.
        viewModel.setDisplaySessionData(dateAdapter.getCurrentDate())
    }

    private fun observerSessions() {
        viewModel.observeSessionList(this,
            Observer<java.util.ArrayList<SessionLesson>?> {
                // Only a pull started by onRefreshImpl gets its spinner finished. Loads started by
                // date selection leave the refresh layout alone.
                if (isRefresh){
                    isRefresh = false
                    binding.pullRefreshLayout.refreshFinish()
                }
                // A null or empty list hides the list and shows the no-booking notice. The adapter
                // keeps its old rows, which stay hidden.
                if ((it?.size?:0)>0){
                    binding.pullRefreshLayout.visibility = View.VISIBLE
                    binding.privileges.gPrivileges.visibility = View.GONE
                    sessionAdapter?.setData(it)
                    sessionAdapter?.notifyDataSetChanged()
                }else{
                    binding.pullRefreshLayout.visibility = View.GONE
                    binding.privileges.gPrivileges.visibility = View.VISIBLE
                }
            })

        // A week-level change redraws the date cells, so each cell's hasData answer is asked
        // again.
        viewModel.observeWeekSessionChange(this,Observer {
            dateAdapter.notifyDataSetChanged()
        })

    }

    private var onRefreshImpl: PullToRefreshLayout.OnRefreshListener =
        object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {

                // Drops overlapping pulls until the observer reports the current request's result.
                if (isRefresh) return
                isRefresh = true
                // 下拉刷新操作
                if (activity != null) {
                    viewModel.getSessionList(dateAdapter.getCurrentDate())
                }

            }
        }
    override fun getScreenName(): String {
        return "schedule"
    }

    override fun initViewId(): Int  = R.layout.frag_schedule2

}
