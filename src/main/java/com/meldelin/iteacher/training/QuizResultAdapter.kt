/*
 * Shows a graded quiz as title, tip, error and option rows. getItemViewType classifies each
 * QuizAnswerResult, and that one view type then picks both layout and holder, so both when blocks
 * must stay in step.
 */
package com.meldelin.iteacher.training

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder

class QuizResultAdapter(context: Context, resultList: List<QuizAnswerResult>?) :
    BaseRecyclerAdapter<QuizAnswerResult, ViewDataBinding>(context, resultList) {

    /**
     * View type codes; they must stay distinct, since getLayoutId and getHolder match on them.
     */
    private var typeTitle = 0
    private val typeItem = 1
    private val typeError = 2
    private val typeTip = 3

    override fun getItemViewType(position: Int): Int {
        val itemAt = getItemAt(position)
        // A title with answer -1 is a plain title, or a tip row when tip is set; a title with
        // answer 0 is the error row; anything else, including null items, is an option row.
        // Example: isTitle true with answer 2 gives typeItem.
        return if (itemAt != null && itemAt.isTitle && itemAt.answer == -1) {
            if (itemAt.tip == null) {
                typeTitle
            } else {
                typeTip
            }
        } else if (itemAt != null && itemAt.isTitle && itemAt.answer == 0) {
            typeError
        } else {
            typeItem
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeTitle -> {
                R.layout.item_quiz_result_title
            }
            typeTip-> {
                R.layout.item_quiz_tip
            }
            typeError-> {
                R.layout.item_quiz_result_error
            }
            else -> {
                R.layout.item_quiz
            }
        }
    }

    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<QuizAnswerResult, ViewDataBinding> {
        return when (viewType) {
            typeTitle -> QuizResultTitleHolder(binding)
            typeTip -> QuizResultTipHolder(binding)
            typeError -> QuizResultErrorHolder(binding)
            else -> QuizResultItemHolder(binding)
        }
    }
}
