/*
 * Shows a quiz as a mixed list of option, title and tip rows, and turns the chosen option into a
 * TrainingAnswer. Each item's type picks a layout, the binding class picks the holder, and
 * clickIndex, set from outside, selects the row that getAnswer reads.
 */
package com.meldelin.iteacher.training

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.evlario.old.model.TrainingAnswer
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemQuizBinding
import com.meldelin.iteacher.databinding.ItemQuizTipBinding
import com.meldelin.iteacher.databinding.ItemQuizTitleBinding

class QuizAdapter(context: Context, quizList: List<QuizItem>?) :
    BaseRecyclerAdapter<QuizItem, ViewDataBinding>(context, quizList) {

    /**
     * Adapter position of the chosen option; -1 means nothing is chosen yet.
     */
    var clickIndex = -1

    override fun getItemViewType(position: Int): Int {
        val itemAt = getItemAt(position)
        // A missing item yields -1, which falls through to the fallback layout in getLayoutId.
        return itemAt?.type ?: -1
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> {
                R.layout.item_quiz
            }
            1 -> {
                R.layout.item_quiz_title
            }
            2 -> {
                R.layout.item_quiz_tip
            }
            else -> R.layout.item_robot_chat_none
        }
    }

    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<QuizItem, ViewDataBinding> {
        // Dispatches on the binding class rather than viewType, so any unlisted layout lands in
        // NoneHolder.
        return when (binding) {
            is ItemQuizBinding -> QuizHolder(binding)
            is ItemQuizTitleBinding -> QuizTitleHolder(binding)
            is ItemQuizTipBinding -> QuizTipHolder(binding)
            else -> NoneHolder(binding)
        }
    }

    fun getAnswer(): TrainingAnswer {
        var answer: TrainingAnswer
        // With no choice the answer is 0 and answerText stays unset; otherwise the item at
        // clickIndex supplies name and index, both null if that position holds no item.
        if (clickIndex >= 0) {
            val itemAt = getItemAt(clickIndex)
            answer = TrainingAnswer()
            answer.answerText = itemAt?.name
            answer.answer = itemAt?.index
        } else {
            answer = TrainingAnswer()
            answer.answer = 0
        }
        return answer
    }
}
