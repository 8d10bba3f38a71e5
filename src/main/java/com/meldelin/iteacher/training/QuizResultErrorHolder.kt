/*
 * Holder for the error row of quiz results; setData binds nothing, so the layout shows as
 * inflated.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder

class QuizResultErrorHolder (binding: ViewDataBinding) : BaseRecyclerHolder<QuizAnswerResult, ViewDataBinding>(binding) {
    override fun setData(data: QuizAnswerResult?, position: Int, totalCount: Int) {
    }

}
