/*
 * Binds a quiz tip row, showing the item's name as the tip text; bindings of any other class are
 * left untouched.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizTipBinding

class QuizTipHolder(binding: ViewDataBinding) : BaseRecyclerHolder<QuizItem, ViewDataBinding>(binding) {
    override fun setData(data: QuizItem?, position: Int, totalCount: Int) {
        if (binding is ItemQuizTipBinding) {
            val bind = binding as ItemQuizTipBinding
            bind.tvTimeTip.text = data?.name
        }
    }

}
