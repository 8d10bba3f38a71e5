/*
 * Shows the user's cancellation history as a list, or an empty-state message when there is none.
 * onCreate inflates the data-bound layout, observes the view model's loading, finish and data
 * values, and then asks the view model to load. Each data update switches between the two view
 * groups and passes the list to the adapter.
 */
package com.meldelin.iteacher.main.profile.sessionCancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivitySessionCancelHistoryBinding

/**
 * Starts the history screen from any Context with no extras.
 */
fun goCancelHistory(context: Context) {
    context.startActivity(Intent(context, SessionCancelHistoryActivity::class.java))
}

class SessionCancelHistoryActivity : InterviewBaseActivity() {

    private var binding: ActivitySessionCancelHistoryBinding? = null
    var viewModel: CancelHistoryViewModel? = null
    private var cancelHistoryAdapter: CancelHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.cancel_list_history)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_session_cancel_history)
        binding?.lifecycleOwner = this

        viewModel = obtainViewModel(CancelHistoryViewModel())
        viewModel?.showLoading?.observe(this, Observer {
            if (it == true)
                showLoading()
            else
                dimissLoading()
        })
        viewModel?.isFinish?.observe(this, Observer {
            if (it == true)
                finish()
        })

        // Fills the empty-state views with history-specific text and an icon; they are visible
        // only while gPrivileges is shown below.
        findViewById<TextView>(R.id.tvPrivileges).text = getString(R.string.no_cancel_history)
        findViewById<ImageView>(R.id.ivPrivileges).setImageResource(R.mipmap.icon_no_cancel)

        viewModel?.data?.observe(this, Observer {
            // A null or empty list hides the history group and shows the empty-state group; any
            // other list does the reverse.
            if (it == null || it.isEmpty()) {
                findViewById<Group>(R.id.gHistory).visibility = View.GONE
                findViewById<Group>(R.id.gPrivileges).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.gPrivileges).visibility = View.GONE
                findViewById<Group>(R.id.gHistory).visibility = View.VISIBLE

                // The adapter and its vertical layout manager are created once, on the first
                // non-empty list. Later lists, including one that arrives after an empty state, go
                // to the existing adapter through setData.
                if (cancelHistoryAdapter == null) {
                    cancelHistoryAdapter = CancelHistoryAdapter(this, it)
                    binding?.list?.apply {
                        layoutManager = LinearLayoutManager(this@SessionCancelHistoryActivity).apply {
                            orientation = LinearLayoutManager.VERTICAL
                        }
                    }
                    binding?.list?.adapter = cancelHistoryAdapter
                } else {
                    cancelHistoryAdapter?.setData(it)
                }
            }
        })

        // Loading starts only after the observers above are attached.
        viewModel?.loadData()
    }
}
