/*
 * Binds a quiz title row by showing the item's name; a null item clears the text and other binding
 * classes are ignored.
 */
package com.meldelin.iteacher.training

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizTitleBinding

class QuizTitleHolder (binding: ViewDataBinding) : BaseRecyclerHolder<QuizItem, ViewDataBinding>(binding) {
    override fun setData(data: QuizItem?, position: Int, totalCount: Int) {
        if (binding is ItemQuizTitleBinding) {
            val bind = binding as ItemQuizTitleBinding
            bind.tvQuizTitle.text = data?.name
        }
    }

}
