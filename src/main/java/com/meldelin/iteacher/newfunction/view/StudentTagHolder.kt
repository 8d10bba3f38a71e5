/*
 * Shows one consultant comment as a header of the consultant name and date, with the comment text
 * beneath it.
 */
package com.meldelin.iteacher.newfunction.view

import androidx.databinding.ViewDataBinding
import com.evlario.old.model.ConsultantComments
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemStudentTagBinding

class StudentTagHolder(viewDataBinding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(viewDataBinding) {
    var viewDataBinding: ViewDataBinding = viewDataBinding

    override fun setData(data: Any?, position: Int, totalCount: Int) {
        val binding = viewDataBinding as? ItemStudentTagBinding
        val item = data as? ConsultantComments

        binding?.let {
            // String templates print a null field as the text "null", so a missing item shows
            // "null null" here.
            binding.tvTag.text = "${item?.conName} ${item?.date}"
            binding.tvTagContent.text = item?.comment
        }


    }

}
