/*
 * Binds one student's rating row at the top of a detail list: it writes the name, resolves the
 * rating through getRatingText, and decides whether the row can be tapped. A row opens more
 * detail, via listener.onStudentClick(true, position), only when a rating text exists and at least
 * one feedback label list, the suggestion or the compliment has content. Otherwise the arrow is
 * hidden and any click listener from an earlier bind is cleared.
 */
package com.meldelin.iteacher.newfunction.view.holder

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRegularDetailTopBinding
import com.meldelin.iteacher.newfunction.view.getRatingText

class RegularDetailTopHolder(
        binding: ViewDataBinding,
        val listener: RegularDetailListener
):BaseRecyclerHolder<RegularSession.RatingInfo,ViewDataBinding>(binding) {

    override fun setData(data: RegularSession.RatingInfo?,position:Int,totalCount:Int) {
        val binding = this.binding
        // Any other binding type leaves the row unbound.
        if(binding is ItemRegularDetailTopBinding){
            binding.tvStudentName.text = data?.cname;
            val context = itemView.context;
            val ratingText = getRatingText(context, data?.rating)

            // When no rating text is resolved, the raw rating string is shown in grey and the row
            // takes no taps.
            if(ratingText==null){
                binding.ivOpen.visibility = View.GONE
                binding.tvRating.text = data?.rating;
                binding.tvRating.setTextColor(context.resources.getColor(R.color.color_text_black_fourth));
                // Clearing the listener stops a handler set by an earlier bind of this view from
                // firing for this row.
                binding.root.setOnClickListener(null);
            }else{
                binding.tvRating.text = ratingText
                // The row counts as having no feedback only when both lists of all five label
                // categories are null or empty and both texts are empty; a null data or
                // feedBackLabel makes each of these checks true.
                if(data?.feedBackLabel?.connectionStatus?.complimentList.isNullOrEmpty()
                    &&data?.feedBackLabel?.connectionStatus?.complaintList.isNullOrEmpty()
                    &&data?.feedBackLabel?.speakingSpeed?.complimentList.isNullOrEmpty()
                    &&data?.feedBackLabel?.speakingSpeed?.complaintList.isNullOrEmpty()
                    &&data?.feedBackLabel?.teachingAttitude?.complimentList.isNullOrEmpty()
                    &&data?.feedBackLabel?.teachingAttitude?.complaintList.isNullOrEmpty()
                    &&data?.feedBackLabel?.teachingTechnique?.complimentList.isNullOrEmpty()
                    &&data?.feedBackLabel?.teachingTechnique?.complaintList.isNullOrEmpty()
                    &&data?.feedBackLabel?.timeAllocation?.complimentList.isNullOrEmpty()
                    &&data?.feedBackLabel?.timeAllocation?.complaintList.isNullOrEmpty()
                    &&TextUtils.isEmpty(data?.suggestion)
                    &&TextUtils.isEmpty(data?.compliment)){
                    binding.ivOpen.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                }else{
                    binding.ivOpen.visibility = View.VISIBLE
                    binding.root.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            listener.onStudentClick(true,position)
                        }

                    })
                }
            }

        }

    }

}
