/*
 * Shows one student's details in a list, starting with the ClientBaseInfo from its arguments. For
 * eligible lessons, the full client info is fetched through the ClassVM that is shared with the
 * host activity, and the list is rebuilt from it.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.StringUtil
import com.evlario.old.model.ClientBaseInfo
import com.evlario.old.model.SessionLessonListResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM

class StudentDetailFragment : BaseFragment() {
    /**
     * The view model is scoped to the activity, so this fragment and StudentDetailActivity use the
     * same ClassVM instance.
     */
    val viewModel by viewModels<ClassVM>({ requireActivity() })
    override fun initViewId(): Int {
        return R.layout.frag_student_detail
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val client = arguments?.getSerializable(keyClientBaseInfo) as? ClientBaseInfo
        val lessonItem = arguments?.getSerializable(keyLessonItem) as? SessionLessonListResult.LessonItem
        val dataList = client?.let { listOf(it) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = StudentAdapter(requireContext(), dataList)
        recyclerView.adapter = adapter
        // Without a client serial number there is nothing to fetch, so the list keeps only the
        // base info row.
        if (client == null || client.clientSn == null) {
            return
        }
        val lobbySn = lessonItem?.lobbySn ?: 0
        val classType = lessonItem?.classType ?: 0
        // Lessons with a positive lobby number or with class type 3 skip the fetch and keep only
        // the base info.
        if (lobbySn > 0 || classType == 3) {
            return
        }
        viewModel.observeClientInfo(requireActivity(), Observer {
            val sn = client.clientSn.toString()
            // Results arrive as a map keyed by the client serial number as a string, so each
            // fragment picks out its own student and ignores the other entries.
            val find = it?.get(sn)
            if (find == null) {
                return@Observer
            }
            adapter.setClient(find)
        })
        viewModel.loadClientInfo(classType, client.clientSn!!,
                StringUtil.getIntFromStr(lessonItem?.level), lessonItem?.sessionSn ?: "", lessonItem?.brandId ?: 0)
    }
}
