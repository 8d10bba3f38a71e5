/*
 * Binds a graded option row: its text and, when itemResult is positive, that value used as the
 * marker's image resource.
 */
package com.meldelin.iteacher.training

import android.view.View

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizBinding

class QuizResultItemHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<QuizAnswerResult, ViewDataBinding>(binding) {
    override fun setData(data: QuizAnswerResult?, position: Int, totalCount: Int) {
        val binding = binding as ItemQuizBinding
        binding.tvQuizOption.text = data?.content

        // A null item or an itemResult of zero or less hides the marker; a positive value implies
        // data is present, so the assertion holds.
        if ((data?.itemResult ?: 0) > 0) {
            binding.ivSelect.visibility = View.VISIBLE
            binding.ivSelect.setImageResource(data!!.itemResult)
        } else {
            binding.ivSelect.visibility = View.GONE
        }
    }

}
