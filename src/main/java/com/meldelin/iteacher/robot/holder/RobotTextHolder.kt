/*
 * Binds a plain-text robot message into the keyword-question layout. It fills only the optional
 * timestamp and the message text.
 */
package com.meldelin.iteacher.robot.holder

import android.view.View

import androidx.databinding.ViewDataBinding

import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBinding
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter
import com.meldelin.iteacher.robot.model.RobotMessage

import kotlinx.android.synthetic.main.item_robot_chat_key_question.view.*

class RobotTextHolder(var adapter: RobotChatAdapter, binding: ItemRobotChatKeyQuestionBinding) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {
    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {
        data?.let {
            // The adapter decides for each position whether to show the time, and visibility is
            // set in both branches.
            if (adapter.isNeedShowTime(position)) {
                binding.root.tvTime.text = TimeUtils.formatTimeString(data.messageTime)
                binding.root.tvTime.visibility = View.VISIBLE
            } else
                binding.root.tvTime.visibility = View.GONE
        }
        // The content is read as a String. A null message gives null text, which leaves the view
        // empty.
        val text = data?.messageContent as String?
        binding.root.tvMessage.text = text
    }
}
