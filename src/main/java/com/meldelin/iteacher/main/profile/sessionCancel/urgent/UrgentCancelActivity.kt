/*
 * Lets the user pick time slots from a three-column grid and submit them with a typed reason.
 * onResume asks the view model for the list, and observers of showLoading, isFinish and data then
 * drive the loading indicator, closing the screen, and either the grid or an empty-state group.
 * Tapping a cell flips that item's isChecked and redraws the grid. onSumbmit reads
 * viewModel.checkedTimes, asks for confirmation, logs one analytics event per time that has a
 * leave date, and passes the reason and the times to submit.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.urgent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.ApiTimeUtil
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityUrgentCancelBinding

class UrgentCancelActivity : InterviewBaseActivity(), GAScreenView {

    private var viewModel: UrgentCancelViewModel? = null
    var binding: ActivityUrgentCancelBinding? = null
    /**
     * Created on the first non-empty list and reused, so later lists only go through setData.
     */
    var urgentAdapter: UrgentCancelAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.cancel_list_urgent)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urgent_cancel)
        binding?.lifecycleOwner = this
        viewModel = obtainViewModel(UrgentCancelViewModel())
        binding?.viewModel = viewModel
        // Each observer is tied to this activity's lifecycle, so updates arrive only while the
        // screen is active.
        viewModel?.let { vm ->
            vm.showLoading.observe(this, Observer {
                if (it == true) showLoading() else dimissLoading()
            })
            vm.isFinish.observe(this, Observer {
                if (it == true) finish()
            })
            vm.data.observe(this, Observer {
                // A null or empty list hides the grid and the Done view and shows the no-data
                // group with its own text and icon.
                if (it.isNullOrEmpty()) {
                    findViewById<View>(R.id.urgentContent).visibility = View.GONE
                    findViewById<View>(R.id.tvDone).visibility = View.GONE
                    findViewById<TextView>(R.id.tvPrivileges).setText(R.string.no_data_available)
                    findViewById<ImageView>(R.id.ivPrivileges).setImageResource(R.mipmap.icon_no_cancel)
                    findViewById<Group>(R.id.gPrivileges).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.urgentContent).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvDone).visibility = View.VISIBLE
                    findViewById<Group>(R.id.gPrivileges).visibility = View.GONE
                    // Building the adapter only once keeps the click listener and the layout
                    // manager from being attached again on every refresh.
                    if (urgentAdapter == null) {
                        urgentAdapter = UrgentCancelAdapter(this@UrgentCancelActivity, it)
                        urgentAdapter?.itemClickListener = object :
                            BaseRecyclerAdapter.OnItemClickListener<UrgentCancelItem> {
                            override fun onItemClick(position: Int, itemInfo: UrgentCancelItem?) {
                                // urgentTimeTxt reads isChecked to draw the cell, so
                                // notifyDataSetChanged is what makes the toggle visible.
                                if (itemInfo != null) itemInfo.isChecked = !itemInfo.isChecked
                                urgentAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The layout manager must be set before the adapter. The adapter's
                        // onAttachedToRecyclerView casts it to GridLayoutManager and uses !!, so
                        // the reverse order throws.
                        binding?.recyclerTimeList?.layoutManager = GridLayoutManager(this@UrgentCancelActivity, 3)
                        binding?.recyclerTimeList?.adapter = urgentAdapter
                    }
                    urgentAdapter?.setData(it)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list reloads each
        // time the screen returns.
        viewModel?.getTimeList()
    }

    fun onSumbmit(v: View) {
        val reason = binding?.etReason?.text
        val checkTimes = viewModel?.checkedTimes
        // With nothing selected, a dialog without a negative button explains this and nothing is
        // submitted.
        if (checkTimes.isNullOrEmpty()) {
            CommDialog2.Builder(this)
                    .setNegativeDisplay(false)
                    .setMessage(R.string.cancel_urgent_pls_select_time)
                    .build().show()
            return
        }

        // Submission happens only after the positive button of this confirmation dialog is
        // pressed.
        CommDialog2.Builder(this)
                .setMessage(R.string.tip_submit_cancellation)
                .setPositiveListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        for (data in checkTimes) {
                            // Items without localLeaveDate are left out of logging but are still
                            // passed to submit below.
                            val localLeaveDate = data.localLeaveDate ?: continue
                            // Converts the leave date from the fixed +08:00 offset to the device
                            // zone, formatted as HH:mm:ss.
                            val timeStrByInput2 = ApiTimeUtil.getTimeStrByInput2(localLeaveDate, "+08:00", ApiTimeUtil.getLocaleTimeZone(), "HH:mm:ss")
                            GATracker.getInstance(this@UrgentCancelActivity).logEvent("home_blog_list_more", hashMapOf("hour" to timeStrByInput2))
                        }
                        // The string template turns the reason text into a String before handing
                        // it over.
                        viewModel?.submit("$reason", checkTimes)
                    }
                })
                .build().show()
    }

    override fun getScreenName(): String {
        return "urgent_cancellation"
    }

}

/**
 * Starts the activity from any Context.
 */
fun goUrgentCancel(context: Context) {
    context.startActivity(Intent(context, UrgentCancelActivity::class.java))
}
