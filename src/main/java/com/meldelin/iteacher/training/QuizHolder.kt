/*
 * Binds a quiz option row: the option text, plus a marker image shown only while the option is
 * selected.
 */
package com.meldelin.iteacher.training

import android.view.View

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizBinding

class QuizHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<QuizItem, ViewDataBinding>(binding) {
    override fun setData(data: QuizItem?, position: Int, totalCount: Int) {
        // Rows with any other binding are left untouched; a null item clears the text and hides
        // the marker.
        if (binding is ItemQuizBinding) {
            val bind = binding as ItemQuizBinding
            bind.tvQuizOption.text = data?.name
            if (data != null && data.isSelect) {
                bind.ivSelect.visibility = View.VISIBLE
            } else {
                bind.ivSelect.visibility = View.GONE
            }
        }
    }
}
