/*
 * Supplies rows of FeedbackResult items to a RecyclerView: the base adapter asks getLayoutId for
 * the layout, then getHolder wraps the inflated binding.
 */
package com.meldelin.iteacher.main.profile.feedback

import android.content.Context
import com.evlario.old.model.FeedbackResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemFeedbackBinding

class FeedbackAdapter(context: Context) :
    BaseRecyclerAdapter<FeedbackResult, ItemFeedbackBinding>(context, null) {

    override fun getLayoutId(viewType: Int): Int {
        // Every viewType maps to this one row layout.
        return R.layout.item_feedback
    }

    override fun getHolder(
        binding: ItemFeedbackBinding, viewType: Int
    ): BaseRecyclerHolder<FeedbackResult, ItemFeedbackBinding> {
        // Each row gets a FeedbackHolder built around its inflated binding.
        return FeedbackHolder(binding)
    }


}
