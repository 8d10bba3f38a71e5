/*
 * Binds the tip row of quiz results, putting the styled tip text into tvTimeTip; the cast expects
 * the tip layout's binding.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizTipBinding

class QuizResultTipHolder (binding: ViewDataBinding) : BaseRecyclerHolder<QuizAnswerResult, ViewDataBinding>(binding) {
    override fun setData(data: QuizAnswerResult?, position: Int, totalCount: Int) {
        with(binding as ItemQuizTipBinding) {
            tvTimeTip.text = data?.tip
        }
    }

}
