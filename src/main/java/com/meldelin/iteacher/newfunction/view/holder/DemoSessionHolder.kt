/*
 * Binds one demo session to a list row: its class time, plus the first client rating as display
 * text from getRatingText.
 */
package com.meldelin.iteacher.newfunction.view.holder

import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemDemoSessionBinding
import com.meldelin.iteacher.newfunction.view.getRatingText

class DemoSessionHolder(binding: ItemDemoSessionBinding) : BaseRecyclerHolder<RegularSession.Session, ItemDemoSessionBinding>(binding) {

    override fun setData(data: RegularSession.Session?, position: Int, totalCount: Int) {
        binding.tvSessionTime.text = data?.classDateTime

        // A null or empty rating list gives no feedback, so the rating text is cleared.
        val feedback = data?.clientRatingInfoList?.let {
            if (it.isNotEmpty()) it[0] else null
        }
        if (feedback == null) {
            binding.tvRating.text = ""
        } else {
            getRatingText(itemView.context, feedback.rating).let {
                // With no text from getRatingText, the raw rating value is shown in a different
                // colour.
                if (it == null) {
                    binding.tvRating.text = feedback.rating
                    binding.tvRating.setTextColor(itemView.context.resources.getColor(R.color.color_text_black_fourth))
                } else {
                    binding.tvRating.text = it
                }
            }
        }
    }
}
