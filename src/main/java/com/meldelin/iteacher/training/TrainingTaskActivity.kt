/*
 * Shows the user's required training tasks. The activity binds its layout and wires the
 * RecyclerView to TrainingTaskAdapter. It observes three LiveData fields of TrainingTaskViewModel:
 * one drives the spinner, one the rows and their empty state, and one the header count. Observers
 * are registered once in onCreate, and onResume triggers the fetch, so each return to the screen
 * refetches and redraws. Tapping a row sends tracking events and then opens that training package.
 */
package com.meldelin.iteacher.training

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.VALUE_TODO_TASK_CLICK
import com.evlario.old.getSAEvent
import com.evlario.old.model.PkgTrainData
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.databinding.ActivityTrainingTaskBinding
import kotlinx.android.synthetic.main.activity_training_task.*

class TrainingTaskActivity: InterviewBaseActivity(), GAScreenView {

    lateinit var binding: ActivityTrainingTaskBinding
    lateinit var taskViewModel: TrainingTaskViewModel
    lateinit var adapter: TrainingTaskAdapter

    override fun getScreenName() = "todo_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_task)
        binding.lifecycleOwner = this

        tvPrivileges.setText(R.string.no_data_available)

        taskViewModel = ViewModelProviders.of(this).get(TrainingTaskViewModel::class.java)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = TrainingTaskAdapter(this)
        // A click with a null item does nothing. Otherwise the shared VALUE_TODO_TASK_CLICK map
        // gets the row's type and title before it is sent, and a null field leaves that key with
        // whatever value it held before.
        adapter.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<PkgTrainData> {
            override fun onItemClick(position: Int, data: PkgTrainData?) {
                data?.apply {
                    categoryName?.let {
                        VALUE_TODO_TASK_CLICK["task_type"] = it
                    }
                    title?.let {
                        VALUE_TODO_TASK_CLICK["task_title"] = it
                    }
                    GATracker.getInstance(this@TrainingTaskActivity)
                        .logEvent("todo_list_detail", hashMapOf("title" to "$title", "type" to "$categoryName"))
                    TrackUtil.event("task_page_click_action" , getSAEvent(
                        VALUE_TODO_TASK_CLICK,
                        getUserObj()?.status,
                        getUserObj()?.areaId?.toString()))
                    // The tapped PkgTrainData itself is passed on, because this inside apply
                    // refers to it.
                    TrainingModuleService.startTrainingPackage(this@TrainingTaskActivity, TrainingType.TRAININT_INTRODUCTION, this)
                }
            }
        })
        recyclerView.adapter = adapter

        taskViewModel.loading.observe(this, Observer {
            // Comparing with true means a null value also hides the spinner.
            if (it == true) {
                showLoading()
            } else {
                dimissLoading()
            }
        })

        taskViewModel.tasks.observe(this, Observer {
            // A null or empty list shows the no-data group. The list, even when null, is still
            // passed to setData, and a null list logs its count as the text "null".
            if (it.isNullOrEmpty()) {
                gPrivileges.visibility = View.VISIBLE
            } else {
                gPrivileges.visibility = View.GONE
            }
            adapter.setData(it)
            GATracker.getInstance(this)
                .logEvent("todo_list_count", hashMapOf("count" to "${it?.size}"))
        })
        taskViewModel.requestNum.observe(this, Observer {
            viewTop.text = it
        })
    }

    override fun onResume() {
        super.onResume()

        // Also runs on the first resume after onCreate, when all observers are already attached.
        taskViewModel.loadTask()
    }
}
