/*
 * Renders a robot chat message whose content is an InputModelResult into one TextView. The
 * standard answer comes first in black. A keyword header and a numbered list of clickable related
 * questions follow. Questions are appended until their combined length passes 150 characters,
 * unless the message is marked open; the item that crosses the limit is cut short with "...". The
 * gMore group is shown only when that cut happens, and its tvMore click reports the bound position
 * to listener.onOpenQuestion.
 */
package com.meldelin.iteacher.robot.holder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding

import com.evlario.old.model.InputModelResult
import com.evlario.old.utils.SpannableStringUtils
import com.evlario.old.utils.TimeUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBinding
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.robot.QuestionListener
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter
import com.meldelin.iteacher.robot.model.RobotMessage

//答案为标准答案
class StandardAnswerHolder(
    var adapter: RobotChatAdapter,
    binding: ItemRobotChatKeyQuestionBinding,
    var listener: QuestionListener
) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {

    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {
        //消息发送时间
        if (data != null) {
            // The adapter decides per position whether the timestamp row shows, so it is set
            // visible or gone on every bind to undo recycled state.
            if (adapter.isNeedShowTime(position)) {
                binding.root.findViewById<TextView>(R.id.tvTime).text = TimeUtils.formatTimeString(data.messageTime)
                binding.root.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            }
        }


        // messageContent must be null or an InputModelResult; any other type makes this cast
        // throw.
        val result = data?.messageContent as InputModelResult?
        val answer = SpannableStringBuilder()

        //标准回答
        if (!TextUtils.isEmpty(result?.standardAnswer)) {
            // The non-empty check above guarantees result and standardAnswer are present here.
            val text = result!!.standardAnswer.toString()
            answer.append(
                SpannableStringUtils.SpanText(
                    text,
                    TeacherApp.getInstance().resources.getColor(R.color.color_text_black),
                    1f,
                    null,
                    null
                ).toSpanString()
            )
        }

        //关于您提出的问题,我们了解到您TA的疑问可能是: 1.xxxxxxxxx  <点击显示>
        var isOpen = false

        if (!result?.model_result.isNullOrEmpty()) {
            val about = TeacherApp.getInstance().getString(R.string.about_keyword, data?.keyword?:"")
            // The two leading newlines separate the header from a standard answer only when one
            // was appended; otherwise the header starts the text.
            val aboutStr = (if (!TextUtils.isEmpty(result?.standardAnswer)) "\n\n$about" else about) + "\n"
            answer.append(
                SpannableStringUtils.SpanText(
                    aboutStr,
                    TeacherApp.getInstance().resources.getColor(R.color.color_text_black),
                    1f,
                    null,
                    null
                ).toSpanString()
            )

            // count is the running total of question lengths including the current item. For
            // lengths 60, 70 and 40, the third makes count 170. So only 150 - 170 + 40 = 20 of its
            // characters are shown, followed by "...". Null questions add 0.
            var count = 0
            for (i in result!!.model_result!!.indices) {
                val item = result.model_result!![i]
                count += item.standard_question?.length ?: 0
                // An open message lists every question regardless of the 150-character budget.
                if (data?.open == true || count <= 150) {
                    answer.append(
                        SpannableStringUtils.SpanText(
                            (i + 1).toString() + ". " + item.standard_question,
                            TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                            1f,
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Clicks on a question with an empty text or id are ignored,
                                    // which makes the !! calls below non-null.
                                    if (!TextUtils.isEmpty(item.standard_question) && !TextUtils.isEmpty(item.id)) {
                                        listener.onClickQuestion(item.standard_question!!, item.id!!)
                                    }
                                }
                            },
                            null
                        ).toSpanString(true)
                    )

                    //最后一条消息 不需要加\n
                    if (i < result!!.model_result!!.size - 1) answer.append(
                        SpannableStringUtils.SpanText(
                            "\n\n",
                            TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                            1f,
                            null,
                            null
                        ).toSpanString()
                    )

                } else {
                    //超出150字符
                    answer.append(
                        SpannableStringUtils.SpanText(
                            "${i+1}. ${item.standard_question?.substring(0, 150 - count + (item.standard_question?.length?: 0))}...",
                            TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                            1f,
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Same guard as the untruncated item; the listener still
                                    // receives the full question text, not the shortened one.
                                    if (!TextUtils.isEmpty(item.standard_question) && !TextUtils.isEmpty(item.id)) {
                                        listener.onClickQuestion(item.standard_question!!, item.id!!)
                                    }
                                }
                            },
                            null
                        ).toSpanString(true)
                    )


                    answer.append(
                        SpannableStringUtils.SpanText(
                            "\n",
                            TeacherApp.getInstance().resources.getColor(R.color.color_text_link),
                            1f,
                            null,
                            null
                        ).toSpanString()
                    )
                    // isOpen records that the list was cut, and the break drops all remaining
                    // questions from the text.
                    isOpen = true
                    break
                }
            }
        }

        // gMore stays hidden both when everything fit and when the message is already open.
        if (!isOpen) {
            binding.root.findViewById<Group>(R.id.gMore).visibility = View.GONE
        } else {
            binding.root.findViewById<Group>(R.id.gMore).visibility = View.VISIBLE
            // The position goes into the view tag so the click handler reads the value from the
            // latest bind of this recycled holder.
            binding.root.findViewById<TextView>(R.id.tvMore).tag = position
            binding.root.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                listener.onOpenQuestion(it.tag as Int)
            }
        }

        //答案以及操作
        binding.root.findViewById<TextView>(R.id.tvMessage).text = answer
        // Without LinkMovementMethod the ClickableSpans would render but never receive clicks.
        binding.root.findViewById<TextView>(R.id.tvMessage).movementMethod = LinkMovementMethod.getInstance()
    }
}
