/*
 * Adapter that shows RegularSession.Session items in item_demo_session rows, each bound by a
 * DemoSessionHolder. BaseRecyclerAdapter stores the list and calls these overrides to pick the
 * layout and create the holder.
 */
package com.meldelin.iteacher.newfunction.view.adapter

import android.content.Context
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemDemoSessionBinding
import com.meldelin.iteacher.newfunction.view.holder.DemoSessionHolder

class DemoSessionAdapter(context: Context, dataList: List<RegularSession.Session>?)
    : BaseRecyclerAdapter<RegularSession.Session, ItemDemoSessionBinding>(context, dataList) {
    /**
     * The adapter has a single row kind, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_demo_session
    }

    override fun getHolder(binding: ItemDemoSessionBinding, viewType: Int): BaseRecyclerHolder<RegularSession.Session, ItemDemoSessionBinding> {
        return DemoSessionHolder(binding)
    }
}
