/*
 * Adapter that shows RegularSession.Session items in item_regular_session rows. It hands the same
 * StudentClick callback to every RegularSessionHolder it creates, so taps inside any row reach
 * whoever built the adapter.
 */
package com.meldelin.iteacher.newfunction.view.adapter

import android.content.Context
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRegularSessionBinding
import com.meldelin.iteacher.newfunction.view.holder.RegularSessionHolder
import com.meldelin.iteacher.newfunction.view.holder.StudentClick

class RegularSessionAdapter(context: Context, dataList: List<RegularSession.Session>?,private val studentClick: StudentClick)
    : BaseRecyclerAdapter<RegularSession.Session, ItemRegularSessionBinding>(context, dataList) {

    override fun getHolder(binding: ItemRegularSessionBinding, viewType: Int): BaseRecyclerHolder<RegularSession.Session, ItemRegularSessionBinding> {
        return RegularSessionHolder(binding,studentClick)
    }

    /**
     * The adapter has a single row kind, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_regular_session
    }

}
