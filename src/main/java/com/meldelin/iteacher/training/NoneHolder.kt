/*
 * Fallback holder for quiz rows with an unrecognised binding; setData binds nothing, leaving the
 * inflated row untouched.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder

class NoneHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<QuizItem, ViewDataBinding>(binding) {
    override fun setData(data: QuizItem?, position: Int, totalCount: Int) {}
}
