/*
 * Binds a "me" chat message row. It shows the message content as text and a timestamp only where
 * the adapter asks for one. It also loads the avatar image with Glide, cropped to a circle.
 */
package com.meldelin.iteacher.robot.holder

import android.view.View

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatMeBinding
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter
import com.meldelin.iteacher.robot.model.RobotMessage

import kotlinx.android.synthetic.main.item_robot_chat_me.view.*

class MeHolder(var adapter: RobotChatAdapter, binding: ItemRobotChatMeBinding, var avatar: String?) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {
    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {
        data?.let {
            // Any content type is shown through its toString().
            binding.root.tvMessage.text = data.messageContent.toString()
            // Visibility is set in both branches, so the time view never keeps a state from an
            // earlier bind.
            if (adapter.isNeedShowTime(position)) {
                binding.root.tvTime.text = TimeUtils.formatTimeString(data.messageTime)
                binding.root.tvTime.visibility = View.VISIBLE
            } else
                binding.root.tvTime.visibility = View.GONE
        }
        // The avatar loads even when data is null. DiskCacheStrategy.ALL keeps both the source and
        // the transformed image in Glide's disk cache.
        Glide.with(binding.root.context)
            .load(avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .into(binding.root.ivAvatar)
    }
}
