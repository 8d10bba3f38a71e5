/*
 * Binds a result title row by showing the item's content; the cast expects QuizResultAdapter to
 * have inflated the result title layout.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizResultTitleBinding

class QuizResultTitleHolder (binding: ViewDataBinding) : BaseRecyclerHolder<QuizAnswerResult, ViewDataBinding>(binding) {
    override fun setData(data: QuizAnswerResult?, position: Int, totalCount: Int) {
        val binding = binding as ItemQuizResultTitleBinding
        binding.tvQuizTitle.text = data?.content
    }

}
