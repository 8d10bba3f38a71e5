/*
 * Binds a chat row listing the questions matched to a keyword. The row has an optional timestamp,
 * a header naming the keyword, and numbered clickable questions, all built into one
 * SpannableStringBuilder that is then set on the message view. Unless the message is marked open,
 * the list stops once the questions' combined length passes 150 characters. The question that
 * overflows is cut short with an ellipsis, and a "more" control is shown. Taps on a question or on
 * "more" are passed to the QuestionListener.
 */
package com.meldelin.iteacher.robot.holder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.ViewDataBinding

import com.evlario.old.model.KeywordQuestionResult
import com.evlario.old.utils.SpannableStringUtils
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBinding
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.robot.QuestionListener
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter
import com.meldelin.iteacher.robot.model.RobotMessage

import kotlinx.android.synthetic.main.item_robot_chat_key_question.view.*

class KeyQuestionHolder(var adapter: RobotChatAdapter, binding: ItemRobotChatKeyQuestionBinding, var listener: QuestionListener) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {
    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {
        data?.let {
            // The adapter decides for each position whether to show the time. Visibility is set in
            // both branches, so the view never keeps a state from an earlier bind.
            if (adapter.isNeedShowTime(position)) {
                binding.root.tvTime.text = TimeUtils.formatTimeString(data.messageTime)
                binding.root.tvTime.visibility = View.VISIBLE
            } else
                binding.root.tvTime.visibility = View.GONE
        }
        // The content is read as the list of questions. When data is null this is null, the loop
        // is skipped and only the header is shown.
        val questions = data?.messageContent as List<KeywordQuestionResult.Question>?
        var sbContent = SpannableStringBuilder()
        // The keyword is filled into the about_keyword string resource, with an empty string when
        // it is missing.
        val keyword = TeacherApp.getInstance().getString(R.string.about_keyword, data?.keyword ?: "")
        var showMore = false
        sbContent.append(SpannableStringUtils.SpanText(keyword+"\n", TeacherApp.getInstance().resources.getColor(R.color.color_text_black), 1f,
            null, null).toSpanString())
        // Running count of characters shown so far. It only grows while the total stays within
        // 150, so 150 - sum below is never negative.
        var sum = 0
        questions?.let { list ->
            for ((index, item) in list.withIndex()) {
                // A null question counts as zero characters, so it can never cause truncation.
                val thisNum = item.standard_question?.length ?: 0
                val currentNum = sum + thisNum
                // Questions are listed in full until their total length would exceed 150 characters
                if (data?.open == true || currentNum <= 150) {
                    val text = "${index + 1}. ${item.standard_question}"
                    sbContent.append(SpannableStringUtils.SpanText(text,
                        TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                        1f,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The tap is passed on only when the question text and id are both
                                // non-empty, which is what makes the !! calls hold.
                                if (!TextUtils.isEmpty(item.standard_question) && !TextUtils.isEmpty(item.id)) {
                                    listener.onClickQuestion(item.standard_question!!, item.id!!)
                                }
                            }
                        }, null).toSpanString(true))
                    // A blank line separates questions, and none is added after the last one.
                    if (index < list.size - 1) sbContent.append(SpannableStringUtils.SpanText("\n\n",
                        TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                        1f,
                        null, null).toSpanString())
                    sum += thisNum
                } else {
                    showMore = true
                    // Example: after questions of 60 and 70 characters, sum is 130. A third
                    // question of 40 characters gives 170, so only its first 20 characters are
                    // shown, followed by "...". Tapping it still sends the full question text.
                    val text = "${index + 1}. ${item.standard_question?.substring(0, 150 - sum)}..."
                    sbContent.append(SpannableStringUtils.SpanText(text,
                        TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                        1f,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (!TextUtils.isEmpty(item.standard_question) && !TextUtils.isEmpty(item.id)) {
                                    listener.onClickQuestion(item.standard_question!!, item.id!!)
                                }
                            }
                        }, null).toSpanString(true))
                    sbContent.append(SpannableStringUtils.SpanText("\n",
                        TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                        1f,
                        null, null).toSpanString())
                    sum += thisNum
                    // Nothing after the truncated question is added.
                    break
                }
            }
        }
        if (showMore) {
            binding.root.gMore.visibility = View.VISIBLE
            // The position is stored in the view's tag and read back on tap, so onOpenQuestion
            // gets the position from the latest bind.
            binding.root.tvMore.tag = position
            binding.root.tvMore.setOnClickListener {
                listener.onOpenQuestion(it.tag as Int)
            }
        } else {
            binding.root.gMore.visibility = View.GONE
        }
        binding.root.tvMessage.text = sbContent
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
        binding.root.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
