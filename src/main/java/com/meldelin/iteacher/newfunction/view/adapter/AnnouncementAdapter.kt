/*
 * Adapter that shows AnnouncementResult items in item_announcement rows, each bound by an
 * AnnouncementHolder. BaseRecyclerAdapter stores the list and calls these two overrides to inflate
 * and bind each row.
 */
package com.meldelin.iteacher.newfunction.view.adapter

import android.content.Context
import com.evlario.old.model.AnnouncementResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemAnnouncementBinding
import com.meldelin.iteacher.newfunction.view.holder.AnnouncementHolder

class AnnouncementAdapter(context: Context, dataList: List<AnnouncementResult>?)
    : BaseRecyclerAdapter<AnnouncementResult, ItemAnnouncementBinding>(context, dataList) {
    /**
     * The adapter has a single row kind, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_announcement
    }

    override fun getHolder(binding: ItemAnnouncementBinding, viewType: Int): BaseRecyclerHolder<AnnouncementResult, ItemAnnouncementBinding> {
        return AnnouncementHolder(binding)
    }


}
