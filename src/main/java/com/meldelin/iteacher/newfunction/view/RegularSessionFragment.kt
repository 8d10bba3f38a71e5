/*
 * Shows a list of regular sessions and three average-rating figures, and turns taps into a
 * ViewDetailPosition written to a FeedbackReportVM that is shared with the host activity.
 * createView builds everything in order: the RecyclerView's layout manager and spacing, a
 * student-click callback, the adapter that receives it, the observer that fills the rating texts
 * and the list, and finally the session-row click listener. Session data only arrives through the
 * observer; each of the two click paths reads or forwards adapter positions and writes a (session
 * index, student index) pair, where -1 as the student index means no particular student.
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
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.newfunction.view.adapter.RegularSessionAdapter
import com.meldelin.iteacher.newfunction.view.holder.StudentClick
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM
import com.meldelin.iteacher.newfunction.viewmodel.ViewDetailPosition

class RegularSessionFragment : BaseFragment() {

    /**
     * The requireActivity() owner makes this the activity's instance, so a viewDetailPosition set
     * here is seen by anything else using the activity-scoped FeedbackReportVM.
     */
    val viewModel:FeedbackReportVM by viewModels({requireActivity()})
    /**
     * Assigned in createView before the observer and click listeners are registered; both
     * callbacks read it, so it must stay initialised ahead of them.
     */
    lateinit var regularAdapter: RegularSessionAdapter
    override fun initViewId(): Int {
        return R.layout.frag_regular_session
    }


    override fun createView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvRegular).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Spacing is computed per child from its adapter position, so it follows the item rather
        // than the on-screen slot.
        requireView().findViewById<RecyclerView>(R.id.rvRegular).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.dp_18)
                val paddingVertical = resources.getDimensionPixelSize(R.dimen.dp_16)
                // Only the first item gets top space while every item gets bottom space, so each
                // gap between items is one paddingVertical, not two, and the list also ends with
                // that same space.
                if (childAdapterPosition == 0) {
                    outRect.top = paddingVertical
                }
                outRect.bottom = paddingVertical
                outRect.left = paddingHorizontal
                outRect.right = paddingHorizontal
            }
        })
        val studentClick = object : StudentClick {
            override fun onStudentClick(detailPosition: Int, studentPosition: Int) {
                // Copied into a var so it can be replaced by -1 when the chosen student left no
                // feedback.
                var position = studentPosition

                //判断如果没有反馈，则点击跳转总反馈界面。
                if (position >= 0) {
                    //判断没有反馈
                    val session = regularAdapter.getItemAt(detailPosition)
                    // A null session or null rating list gives a null student; every check below
                    // then treats null as empty, so the click falls back to -1.
                    val student = session?.clientRatingInfoList?.get(position)
                    val connectionComplimentList =
                        student?.feedBackLabel?.connectionStatus?.complimentList
                    val connectionComplaintList =
                        student?.feedBackLabel?.connectionStatus?.complaintList
                    val speakingComplimentList =
                        student?.feedBackLabel?.speakingSpeed?.complimentList
                    val speakingComplaintList =
                        student?.feedBackLabel?.speakingSpeed?.complaintList
                    val attitudeComplimentList =
                        student?.feedBackLabel?.teachingAttitude?.complimentList
                    val attitudeComplaintList =
                        student?.feedBackLabel?.teachingAttitude?.complaintList
                    val techniqueComplimentList =
                        student?.feedBackLabel?.teachingTechnique?.complimentList
                    val techniqueComplaintList =
                        student?.feedBackLabel?.teachingTechnique?.complaintList
                    val timeComplimentList =
                        student?.feedBackLabel?.timeAllocation?.complimentList
                    val timeComplaintList =
                        student?.feedBackLabel?.timeAllocation?.complaintList

                    // All ten label lists (compliment and complaint for connection, speaking
                    // speed, attitude, technique and time allocation) plus both free-text fields
                    // must be empty for the fallback; any single non-empty one keeps the real
                    // student index.
                    if (connectionComplimentList.isNullOrEmpty() && connectionComplaintList.isNullOrEmpty() &&
                        speakingComplimentList.isNullOrEmpty() && speakingComplaintList.isNullOrEmpty() &&
                        attitudeComplimentList.isNullOrEmpty() && attitudeComplaintList.isNullOrEmpty() &&
                        techniqueComplimentList.isNullOrEmpty() && techniqueComplaintList.isNullOrEmpty() &&
                        timeComplimentList.isNullOrEmpty() && timeComplaintList.isNullOrEmpty() &&
                        TextUtils.isEmpty(student?.suggestion) && TextUtils.isEmpty(student?.compliment)){
                        position = -1;
                    }

                }
                // Negative student positions skip the checks above and are forwarded unchanged, as
                // are indices of students who have feedback.
                viewModel.viewDetailPosition.value = ViewDetailPosition(detailPosition,
                    position
                )
            }

        }
        // Starts with no data; the list is filled only when the observer below delivers a
        // RegularSession.
        regularAdapter = RegularSessionAdapter(requireContext(), null,studentClick)
        requireView().findViewById<RecyclerView>(R.id.rvRegular).adapter = regularAdapter
        // Observed with the view's lifecycle owner, so callbacks stop once this fragment's view
        // is gone.
        viewModel.observeRegularSession(viewLifecycleOwner,object:Observer<RegularSession>{
                override fun onChanged(t: RegularSession?) {
                    // A null RegularSession, a null stat block or an empty string all show the
                    // "--" placeholder, the same rule used for the next two figures.
                    if (TextUtils.isEmpty(t?.feedbackReportStat?.avgRatingStr)) {
                         requireView().findViewById<TextView>(R.id.tvAvg).text ="--"
                    } else {
                         requireView().findViewById<TextView>(R.id.tvAvg).text = t?.feedbackReportStat?.avgRatingStr
                    }
                    if (TextUtils.isEmpty(t?.feedbackReportStat?.allAvgRatingStr)) {
                        requireView().findViewById<TextView>(R.id.tvAvgAll).text ="--"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvAvgAll).text = t?.feedbackReportStat?.allAvgRatingStr
                    }
                    if (TextUtils.isEmpty(t?.feedbackReportStat?.last50AvgRatingStr)) {
                        requireView().findViewById<TextView>(R.id.tvAvg50).text ="--"
                    } else {
                        requireView().findViewById<TextView>(R.id.tvAvg50).text = t?.feedbackReportStat?.last50AvgRatingStr
                    }

                    // Covers a null RegularSession as well as a null or empty list; the adapter is
                    // cleared so stale sessions are not left behind the empty-state view.
                    if(t?.sessionList.isNullOrEmpty()){
                        requireView().findViewById<FrameLayout>(R.id.flNoData).visibility = View.VISIBLE
                        regularAdapter.setData(null)
                    }else{
                        requireView().findViewById<FrameLayout>(R.id.flNoData).visibility = View.GONE
                        regularAdapter.setData(t?.sessionList)
                    }
                }
            }
        )

        // Tapping a whole session row sends that row's position with -1 as the student index, the
        // same value the student callback uses for a student without feedback.
        regularAdapter.itemClickListener = object: BaseRecyclerAdapter.OnItemClickListener<RegularSession.Session>{
            override fun onItemClick(position: Int, data: RegularSession.Session?) {
                viewModel.viewDetailPosition.value = ViewDetailPosition(position, -1)
            }

        }

    }

}
