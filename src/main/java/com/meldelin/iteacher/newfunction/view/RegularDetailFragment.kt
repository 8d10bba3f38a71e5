/*
 * Shows one regular session's feedback detail: session type, student count, time, and a list of
 * client ratings whose suggestion or compliment text can be translated on request. Session data
 * and the chosen position come from the FeedbackReportVM shared with the activity, read whenever
 * the regular session data is emitted. A translate tap goes from the adapter through the view
 * model, and its result is written onto that row before the list is redrawn.
 */
package com.meldelin.iteacher.newfunction.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.newfunction.view.adapter.RegularDetailAdapter
import com.meldelin.iteacher.newfunction.view.adapter.TranslateListener
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM
import kotlinx.android.synthetic.main.frag_regular_detail.view.*

class RegularDetailFragment : BaseFragment(), GAScreenView {
    // Scoped to the activity, so this fragment reads the same session data and selected position
    // as the screen that opened it.
    val viewModel by viewModels<FeedbackReportVM>(ownerProducer = { requireActivity() })

    lateinit var adapter: RegularDetailAdapter

    override fun createView(savedInstanceState: Bundle?) {
        super.createView(savedInstanceState)
        // The list starts empty and gets its rows from the session observer below.
        adapter = RegularDetailAdapter(context = requireContext(), dataList = null, translateListener = object :
            TranslateListener {
            override fun onTranslate(content: String, position: Int, type: Int) {
                GATracker.getInstance(requireContext()).logEvent("feedback_detail_translate")
                viewModel.translate(content, object : com.meldelin.iteacher.newfunction.repository.TranslateListener {
                    override fun onTranslate(result: String, type: Int) {
                        // The type passed in by the adapter comes back with the result. 0 fills
                        // the suggestion fields and any other value fills the compliment fields.
                        // The matching expand flag is set so the translation is shown.
                        if (type == 0) {
                            adapter.getItemAt(position)?.suggestionTranslate = result
                            adapter.getItemAt(position)?.needExpandSuggestion = true

                        } else {
                            adapter.getItemAt(position)?.complimentTranslate = result
                            adapter.getItemAt(position)?.needExpandCompliment = true
                        }
                        adapter.notifyDataSetChanged()
                    }
                }, type)
            }
        })

        view!!.rvRegularDetail.layoutManager = LinearLayoutManager(requireContext())
        view!!.rvRegularDetail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos: Int = parent.getChildAdapterPosition(view)
                val px_12 = resources.getDimensionPixelSize(R.dimen.dp_12)
                val px_16 = resources.getDimensionPixelSize(R.dimen.dp_16)
                // Only the first row gets 16dp above it. Every row gets 12dp below, so rows sit
                // 12dp apart.
                if (pos == 0) {
                    outRect.top = px_16
                }
                outRect.bottom = px_12
            }
        })
        view!!.rvRegularDetail.adapter = adapter

        // This does nothing until viewDetailPosition has a value. detailPosition picks the
        // session, and studentPosition tells the adapter which rating to open.
        viewModel.observeRegularSession(this, Observer {
            viewModel.viewDetailPosition.value?.also { pos ->
                var current = it?.sessionList?.get(pos.detailPosition)
                view!!.tvSessionType.text = current?.sessionType
                // A count of 3 gives "3 students", 1 gives "1 student", and 0 or a missing count
                // gives an empty label.
                view!!.tvStudentNum.text = if ((current?.studentCount ?: 0) > 1) {
                    "${current?.studentCount} students"
                } else if ((current?.studentCount ?: 0) == 1) {
                    "1 student"
                } else {
                    ""
                }
                view!!.tvTime.text = current?.classDateTime
                adapter.currentOpenPosition = pos.studentPosition
                adapter.setData(current?.clientRatingInfoList)
            }
        })
        rootView?.findViewById<TextView>(R.id.toolBarTitle)?.setText(R.string.view_detail)
        rootView?.findViewById<View>(com.evlario.ui.R.id.toolBarBack)?.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }


    override fun initViewId(): Int {
        return R.layout.frag_regular_detail
    }

    // Screen name reported for tracking through GAScreenView.
    override fun getScreenName(): String {
        return "feedback_detail"
    }

}
