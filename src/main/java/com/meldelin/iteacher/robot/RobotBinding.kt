/*
 * Data-binding adapters that pass keyword and message lists from layout attributes into the
 * RecyclerView's existing adapter.
 */
package com.meldelin.iteacher.robot

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldelin.iteacher.robot.adapter.KeywordAdapter
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter
import com.meldelin.iteacher.robot.model.RobotMessage

object RobotBinding {
    @BindingAdapter("app:keywords")
    @JvmStatic
    fun setKeywords(recyclerView: RecyclerView, data: List<String>?) {
        val adapter = recyclerView.adapter
        // Nothing happens until an adapter is attached, and that adapter must be a KeywordAdapter
        // because a hard cast is used.
        if (adapter != null) {
            val mAdapter = adapter as KeywordAdapter
            mAdapter.setData(data)
        }
    }

    @BindingAdapter("app:messages")
    @JvmStatic
    fun setMessages(recyclerView: RecyclerView, data: List<RobotMessage>?) {
        val adapter = recyclerView.adapter
        // Same rule as for keywords: the attached adapter must be a RobotChatAdapter.
        if (adapter != null) {
            val mAdapter = adapter as RobotChatAdapter
            mAdapter.setData(data)
        }
    }
}
