/*
 * Binds a keyword string into a row by setting it as the keyword view's text. A null value leaves
 * the view empty.
 */
package com.meldelin.iteacher.robot.holder

import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotKeywordBinding

class KeywordHolder(binding: ItemRobotKeywordBinding) : BaseRecyclerHolder<String, ItemRobotKeywordBinding>(binding) {
    override fun setData(data: String?, position: Int, totalCount: Int) {
        binding.tvKeyword.text = data
    }
}
