/*
 * Binds one FeedbackResult into an item_feedback row; setData receives the item, its position and
 * the total item count.
 */
package com.meldelin.iteacher.main.profile.feedback

import com.evlario.old.model.FeedbackResult
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemFeedbackBinding

class FeedbackHolder(binding: ItemFeedbackBinding): BaseRecyclerHolder<FeedbackResult, ItemFeedbackBinding>(binding) {
    override fun setData(data: FeedbackResult?, position: Int, totalCount: Int) {

    }
}
