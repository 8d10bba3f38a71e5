/*
 * Supplies a single row layout and a KeywordHolder for a list of keyword strings shown through
 * BaseRecyclerAdapter. Both overrides ignore viewType, so every row looks the same.
 */
package com.meldelin.iteacher.robot.adapter

import android.content.Context
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotKeywordBinding
import com.meldelin.iteacher.robot.holder.KeywordHolder

class KeywordAdapter(context: Context, dataList: MutableList<String>) : BaseRecyclerAdapter<String, ItemRobotKeywordBinding>(context, dataList) {
    override fun getHolder(binding: ItemRobotKeywordBinding, viewType: Int): BaseRecyclerHolder<String, ItemRobotKeywordBinding> {
        return KeywordHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_robot_keyword
    }
}
