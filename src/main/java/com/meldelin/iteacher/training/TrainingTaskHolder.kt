/*
 * Fills one task row from a PkgTrainData. The title goes into a formatted topic string. A
 * start-to-expiry range row is shown only when both ends are present, and a separate time label is
 * derived from the creation time.
 */
package com.meldelin.iteacher.training

import android.text.TextUtils
import android.view.View
import com.evlario.old.StringUtil
import com.evlario.old.model.PkgTrainData
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemTrainingTaskBinding
import com.meldelin.iteacher.main.TeacherApp
import java.util.Date

class TrainingTaskHolder(binding: ItemTrainingTaskBinding) : BaseRecyclerHolder<PkgTrainData, ItemTrainingTaskBinding>(binding) {
    override fun setData(data: PkgTrainData?, position: Int, totalCount: Int) {
        binding.tvTrainingTitle.text = TeacherApp.getInstance().getString(R.string.training_topic, data?.title)
        val trainingTimeStart = data?.taskCreatedAt
        val trainingTimeEnd = data?.expire
        // The range needs both strings non-empty. A missing expire, for example, gives an empty
        // range, which hides tvTrainingTime instead of showing half a range.
        val trainingTime = if (trainingTimeStart.isNullOrEmpty() || trainingTimeEnd.isNullOrEmpty()) {
            ""
        } else {
            trainingTimeStart + " - " + trainingTimeEnd
        }
        if (TextUtils.isEmpty(trainingTime)) {
            binding.tvTrainingTime.visibility = View.GONE
        } else {
            binding.tvTrainingTime.visibility = View.VISIBLE
            binding.tvTrainingTime.text = TeacherApp.getInstance().getString(R.string.training_time, trainingTime)
        }
        // Unlike the range row, this label is always set, even when taskCreatedAt is missing. It
        // parses taskCreatedAt to milliseconds and formats that as a date and time.
        binding.tvTime.text = StringUtil.getYMDHM(Date(StringUtil.getTimeMillisMDY(data?.taskCreatedAt)))
    }
}
