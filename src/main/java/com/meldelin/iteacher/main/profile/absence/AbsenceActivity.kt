/*
 * Shows the current user's absence records as a list with a total count, using data loaded by
 * AbsenceViewModel. onCreate sets up the binding and the view model and adds an info icon that
 * opens a guide document. observerData then subscribes to absenceData before it calls absenceList,
 * so the first result is caught. Empty data shows the no-data view. Other data builds the adapter
 * on first delivery and refreshes it after that. Each row turns a status code into appeal text and
 * formats the session time.
 */
package com.meldelin.iteacher.main.profile.absence

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.ApiTimeUtil
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.model.AbsenceListResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ActivityAbsenceBinding
import com.meldelin.iteacher.databinding.ItemAbsenceBinding
import kotlinx.android.synthetic.main.activity_absence.*

class AbsenceActivity : InterviewBaseActivity() {

    // Stays null until the first non-empty result arrives. After that it is reused, so refreshes
    // call setData instead of rebuilding the list.
    var listAdapter: AbsenceAdapter? = null

    lateinit var viewModel: AbsenceViewModel
    lateinit var binding: ActivityAbsenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_absence)
        viewModel = ViewModelProviders.of(this).get(AbsenceViewModel::class.java)

        // The guide is opened with ACTION_VIEW, so it is shown by whichever installed app handles
        // that URI.
        setRightIcon(R.mipmap.btn_info) {
            val uri =
                Uri.parse("http://docs.example/gtrfile/Attendance_System_User_Guide_V1.0.pdf")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        observerData()

    }

    private fun observerData() {
        viewModel.absenceData.observe(this, {
            // A null value and an empty data list both count as "no data".
            if (it?.data.isNullOrEmpty()) {
                viewNoData.visibility = View.VISIBLE
                llTab.visibility = View.GONE
                recyclerView.visibility = View.GONE
            } else {
                if (listAdapter == null) {
                    listAdapter = AbsenceAdapter(this, it?.data!!)
                    listAdapter?.itemClickListener = object :
                        BaseRecyclerAdapter.OnItemClickListener<AbsenceListResult.AbsenceItem> {
                        override fun onItemClick(position: Int, data: AbsenceListResult.AbsenceItem?) {
                            // Tapping a row only shows a toast telling the user to check on a PC.
                            // There is no detail screen.
                            ToastUtil.show(R.string.check_on_PC)
                        }
                    }
                    binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter = listAdapter

                } else {
                    listAdapter?.setData(it?.data!!)
                }
                viewNoData.visibility = View.GONE
                llTab.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
            }
            // The count is updated whether or not the list is empty. A null count leaves the
            // previous text in place.
            it?.count?.let { it1 -> binding.count = it1.toString() }
        })

        viewModel.absenceList()
    }

    // Status codes 0–3 map to fixed labels. A null status or any other code, such as 4, shows
    // "Appeal absence".
    fun getAppealStr(status: Int?): String = when (status) {
        0 -> "Pending"
        1 -> "Approved"
        2 -> "Disapproved"
        3 -> "Free Pass"
        else -> "Appeal absence"
    }

    inner class AbsenceAdapter(context: Context, list: List<AbsenceListResult.AbsenceItem>) :
        BaseRecyclerAdapter<AbsenceListResult.AbsenceItem, ViewDataBinding>(context, list) {
        override fun getHolder(binding: ViewDataBinding, viewType: Int): AbsenceHolder {
            return AbsenceHolder(
                binding
            )
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_absence
        }
    }

    inner class AbsenceHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<AbsenceListResult.AbsenceItem, ViewDataBinding>(binding) {
        /**
         * The cast holds because getLayoutId always returns item_absence, which produces an
         * ItemAbsenceBinding.
         */
        var bind: ItemAbsenceBinding = binding as ItemAbsenceBinding

        override fun setData(data: AbsenceListResult.AbsenceItem?, position: Int, totalCount: Int) {
            bind.appealStr = getAppealStr(data?.status)
            bind.timeStr =
                ApiTimeUtil.getLocaleTimeStr(data?.sessionTimeStamp, "yyyy/MM/dd HH:mm")
            // Requires a non-null item with invalided set. For example, invalided = false gives
            // valid = true.
            bind.valid = !data?.invalided!!
        }
    }
}
