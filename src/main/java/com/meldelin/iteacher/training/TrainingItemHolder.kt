/*
 * Binds one training package row. It sets the binding item and shows an expiry badge once the
 * expiry date has passed. It draws a progress bar scaled from completeRate and writes the topic
 * count with the total video time. The row layout holds the package as its tag, so the shared
 * packageClick listener opens the introduction for whichever row was tapped.
 */
package com.meldelin.iteacher.training

import android.view.View
import android.view.ViewGroup
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.PkgTrainData
import com.evlario.old.store.getOffsetForGmt8
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemTrainPackageBinding

/**
 * Training Package Item Holder
 */
class TrainingItemHolder(binding: ItemTrainPackageBinding) : BaseRecyclerHolder<PkgTrainData, ItemTrainPackageBinding>(binding) {

    /**
     * Bar width in pixels at 100% completion.
     */
    private var fullBarWidth: Int = PixelUtil.dp2px(150f)

    override fun setData(data: PkgTrainData?, position: Int, totalCount: Int) {
        data?.let {

            binding.item = it
            binding.layout.tag = it
            binding.layout.setOnClickListener(packageClick)

            // 显示过期状态
            val offsetForGMT8 = getOffsetForGmt8()
            // Shifts the current time by the GMT+8 offset, given in minutes, before comparing it
            // with the parsed expiry.
            val currTime = System.currentTimeMillis() + offsetForGMT8 * 60 * 1000
            if (data.expire == null) {
                binding.tvExpire.visibility = View.GONE
            } else {
                val time = StringUtil.getTimeMillisMDY(data.expire)

                // An expiry equal to the current time counts as expired and shows the badge.
                if ((time - currTime) > 0) {
                    binding.tvExpire.visibility = View.GONE
                } else {
                    binding.tvExpire.visibility = View.VISIBLE
                }
            }


            // 显示播放进度
            if (data.finishNum == data.trainContentNum) {
                binding.txtProgress.setText(R.string.training_complete)
                val layoutParams: ViewGroup.LayoutParams = binding.bar.layoutParams
                layoutParams.width = 0
            } else {
                binding.txtProgress.text = "${data.finishNum}/${data.trainContentNum}"

                val layoutParams: ViewGroup.LayoutParams = binding.bar.layoutParams
                layoutParams.width = (fullBarWidth * data.completeRate!!).toInt()
            }

            // 显示topic和时间
            val timeMinute = TrainingModuleService.getDisplayTime(data.videoLength ?: 0)

            val topicSize = data.trainContentNum ?: 0
            // Pluralises only above one, so zero reads "0 topic".
            val topic = if (topicSize > 1) {
                "$topicSize topics"
            } else {
                "$topicSize topic"
            }
            binding.txtTopic.text = String.format(itemView.context.getString(R.string.training_toptic_hour), topic, timeMinute)

        }

    }

    var packageClick: View.OnClickListener = View.OnClickListener {
        if (it.tag != null) {
            TrainingModuleService.startTrainingPackage(itemView.context, TrainingType.TRAININT_INTRODUCTION, it.tag as PkgTrainData)
        }
    }

}
