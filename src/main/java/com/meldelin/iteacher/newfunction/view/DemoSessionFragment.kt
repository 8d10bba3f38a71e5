/*
 * Shows the average rating and the list of demo sessions from FeedbackReportVM. The ViewModel is
 * scoped to the host activity, so its data outlives this fragment's view. createView sets up the
 * RecyclerView with spacing and an adapter that starts with no data. It then observes demo
 * sessions and updates the rating text, the list and a no-data overlay on every emission. The
 * adapter must be assigned before the observer is registered, because the callback uses it.
 */
package com.meldelin.iteacher.newfunction.view

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.newfunction.view.adapter.DemoSessionAdapter
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM

class DemoSessionFragment : BaseFragment() {
    /**
     * Passing requireActivity() as the owner producer makes viewModels() return the activity's
     * instance rather than one private to this fragment.
     */
    private val viewModelLazy: FeedbackReportVM by viewModels({ requireActivity() })
    fun getViewModel() = viewModelLazy

    /**
     * Assigned in createView before observeDemoSession, so it is initialised by the time onChanged
     * can run.
     */
    lateinit var demoAdapter: DemoSessionAdapter
    override fun initViewId(): Int {
        return R.layout.frag_demo_session
    }

    override fun createView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvDemo).layoutManager = LinearLayoutManager(requireContext())
        // Only the first item gets a top margin, while every item gets a bottom margin, so items
        // are spaced by a single 18dp gap rather than a doubled one. With three items, the offsets
        // are 18dp above item 0 and 18dp below items 0, 1 and 2.
        requireView().findViewById<RecyclerView>(R.id.rvDemo).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view no
                // longer bound to an adapter position, and such a view gets only the bottom
                // margin.
                val position = parent.getChildAdapterPosition(view)
                val margin = resources.getDimensionPixelSize(R.dimen.dp_18)
                if (position == 0) {
                    outRect.top = margin
                }
                outRect.bottom = margin
            }

        })
        demoAdapter = DemoSessionAdapter(requireContext(), null)
        requireView().findViewById<RecyclerView>(R.id.rvDemo).adapter = demoAdapter

        // Observed with the view's lifecycle owner, so callbacks stop once this fragment's view
        // is gone.
        getViewModel().observeDemoSession(viewLifecycleOwner, object : Observer<RegularSession> {
            override fun onChanged(session: RegularSession?) {
                // isEmpty is true when the session, its feedbackReportStat or avgRatingStr is
                // null, or when the string is empty. The !! chain in the else branch is therefore
                // only reached with all three present.
                if (TextUtils.isEmpty(session?.feedbackReportStat?.avgRatingStr)) {
                    requireView().findViewById<TextView>(R.id.tvAvg).text = "--"
                } else {
                    requireView().findViewById<TextView>(R.id.tvAvg).text = session!!.feedbackReportStat!!.avgRatingStr
                }

                // isNullOrEmpty also covers a null session. In that case the overlay is shown and
                // the adapter is cleared, so rows from an earlier emission are not left behind.
                if (session?.sessionList.isNullOrEmpty()) {
                    requireView().findViewById<FrameLayout>(R.id.flNoData).visibility = View.VISIBLE
                    demoAdapter.setData(null)
                } else {
                    requireView().findViewById<FrameLayout>(R.id.flNoData).visibility = View.GONE
                    demoAdapter.setData(session!!.sessionList)

                }
            }
        })
    }
}
