/*
 * Drives the robot chat list: each RobotMessage's messageType becomes the view type, and that view
 * type selects both the layout and the holder bound to it. The user's own messages get their own
 * layout. Four robot message kinds share one layout but use different holders, and any other type
 * falls back to an empty row. The adapter also passes the shared QuestionListener and avatar to
 * the holders that need them, and decides whether a row shows its timestamp.
 */
package com.meldelin.iteacher.robot.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBinding
import com.meldelin.iteacher.databinding.ItemRobotChatMeBinding
import com.meldelin.iteacher.robot.QuestionListener
import com.meldelin.iteacher.robot.holder.InputQuestionHolder
import com.meldelin.iteacher.robot.holder.KeyQuestionHolder
import com.meldelin.iteacher.robot.holder.MeHolder
import com.meldelin.iteacher.robot.holder.NoneHolder
import com.meldelin.iteacher.robot.holder.RobotTextHolder
import com.meldelin.iteacher.robot.holder.StandardAnswerHolder
import com.meldelin.iteacher.robot.model.MessageType
import com.meldelin.iteacher.robot.model.RobotMessage

/**
 * listener goes to the key-question, standard-answer and input-question holders; avatar, which may
 * be null, goes only to MeHolder.
 */
class RobotChatAdapter(context: Context, dataList: MutableList<RobotMessage>, var listener: QuestionListener, var avatar:String?) : BaseRecyclerAdapter<RobotMessage, ViewDataBinding>(context, dataList) {
    override fun getLayoutId(viewType: Int): Int {
        return when {
            viewType == MessageType.ME.type -> R.layout.item_robot_chat_me
            viewType == MessageType.ROBOT_KEY_QUESTION.type  ||
                viewType == MessageType.ROBOT_TXT.type ||
                viewType == MessageType.ROBOT_STANDARD_ANSWER.type ||
                viewType == MessageType.ROBOT_INPUT_QUESTION.type
                    -> R.layout.item_robot_chat_key_question
            else -> R.layout.item_robot_chat_none
        }
    }

    /**
     * The casts rely on getLayoutId giving the same layout for the same viewType: all four robot
     * types inflate item_robot_chat_key_question, so they can be cast to
     * ItemRobotChatKeyQuestionBinding.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<RobotMessage, ViewDataBinding> {
        return when {
            viewType == MessageType.ME.type -> MeHolder(this, binding as ItemRobotChatMeBinding,avatar)
            viewType == MessageType.ROBOT_KEY_QUESTION.type -> KeyQuestionHolder(this, binding as ItemRobotChatKeyQuestionBinding, listener)
            viewType == MessageType.ROBOT_TXT.type -> RobotTextHolder(this, binding as ItemRobotChatKeyQuestionBinding)
            viewType == MessageType.ROBOT_STANDARD_ANSWER.type -> StandardAnswerHolder(this, binding as ItemRobotChatKeyQuestionBinding, listener)
            viewType == MessageType.ROBOT_INPUT_QUESTION.type -> InputQuestionHolder(binding as ItemRobotChatKeyQuestionBinding, listener)
            else -> NoneHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item, or a message with no type, maps to MessageType.NONE, which reaches the
        // else branches above and shows the empty row.
        return getItemAt(position)?.messageType?.type ?: MessageType.NONE.type
    }

    fun isNeedShowTime(position: Int): Boolean {
        // The last row always shows its time. Any other row asks TimeUtils.needShowTime with its
        // own time and the next row's, using 0 for a missing time. Positions past the end return
        // false.
        return if (position == itemCount - 1) {
            true
        } else if (position < itemCount - 1) {
            TimeUtils.needShowTime(getItemAt(position)?.messageTime ?: 0, getItemAt(position + 1)?.messageTime
                    ?: 0)
        } else false

    }
}
