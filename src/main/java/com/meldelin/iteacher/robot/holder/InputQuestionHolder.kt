/*
 * Binds an input-question robot message into one text view: a header naming the keyword, then a
 * numbered list of clickable questions taken from messageContent. Tapping a question forwards its
 * text and id to the QuestionListener. When the message is not open, the list is cut once question
 * lengths pass 150 and the overflowing question ends in an ellipsis. A "more" control then reports
 * the row position back through onOpenQuestion.
 */
package com.meldelin.iteacher.robot.holder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evlario.old.model.InputModelResult
import com.evlario.old.utils.SpannableStringUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBinding
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.robot.QuestionListener
import com.meldelin.iteacher.robot.model.RobotMessage
import kotlinx.android.synthetic.main.item_robot_chat_key_question.view.*

class InputQuestionHolder(binding: ItemRobotChatKeyQuestionBinding, var listener: QuestionListener) : BaseRecyclerHolder<RobotMessage, ViewDataBinding>(binding) {
    override fun setData(data: RobotMessage?, position: Int, totalCount: Int) {
        // messageContent is cast unchecked to the question list. If data or its content is null,
        // only the header is shown and the "more" control is hidden.
        val list = data?.messageContent as List<InputModelResult.Question>?
        val strBuilder = SpannableStringBuilder()
        val tvNear = SpannableStringUtils.SpanText(TeacherApp.getInstance().getString(R.string.about_keyword, data?.keyword
                ?: "") + "\n", TeacherApp.getInstance().resources.getColor(R.color.color_text_black), 1f, null, null).toSpanString()
        strBuilder.append(tvNear)

        // Unless expanded, questions are shown up to 150 characters in total; the rest is cut behind "more"
        var wordCount = 0
        var cut = false
        if (list != null) {
            for ((index, question) in list.withIndex()) {
                val str = question.standard_question
                val wordInput=str?.length?:0
                // Example with lengths 60, 70 and 50 and open false: the first two fit (running
                // total 60, then 130). The third would reach 180, so it is cut to its first 20
                // characters plus "...". Because wordCount never exceeds 150 here, the substring
                // end stays within the question's length.
                if ( data?.open == true||wordCount + wordInput <= 150) {
                    val tvQuestion = SpannableStringUtils.SpanText("${index + 1}. ${question.standard_question}", TeacherApp.getInstance().resources.getColor(R.color.color_text_link), 1f, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Taps are ignored when the question text or id is empty, which also
                            // keeps the !! below from failing.
                            if (!TextUtils.isEmpty(question.standard_question) && !TextUtils.isEmpty(question.id))
                                listener.onClickQuestion(question.standard_question!!, question.id!!)
                        }
                    }, null).toSpanString(true)
                    strBuilder.append(tvQuestion)
                    // A blank line separates questions, but none follows the last one.
                    if (index < (list.size - 1)) {
                        val tvAnswer = SpannableStringUtils.SpanText("\n\n", TeacherApp.getInstance().resources.getColor(R.color.color_text_link), 1f, null, null).toSpanString()
                        strBuilder.append(tvAnswer)
                    }

                    wordCount += wordInput

                }else{
                    cut=true
                    val tvQuestion = SpannableStringUtils.SpanText("${index + 1}. ${question.standard_question?.substring(0,150-wordCount)}" +"...", TeacherApp.getInstance().resources.getColor(R.color.color_text_link), 1f, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (!TextUtils.isEmpty(question.standard_question) && !TextUtils.isEmpty(question.id))
                                listener.onClickQuestion(question.standard_question!!, question.id!!)
                        }
                    }, null).toSpanString(true)
                    val tvAnswer = SpannableStringUtils.SpanText("\n", TeacherApp.getInstance().resources.getColor(R.color.color_text_link), 1f, null, null).toSpanString()
                    strBuilder.append(tvQuestion)
                    strBuilder.append(tvAnswer)

                    wordCount += wordInput
                }
                // At most one truncated question is shown; any later ones are dropped.
                if(cut)break
            }
        }
        if(!cut){
            // Visibility is set in both branches because a recycled row may still carry the state
            // of an earlier message.
            binding.root.gMore.visibility= View.GONE
        }else{
            binding.root.gMore.visibility= View.VISIBLE
            // The tag carries this row's position so the click can report it.
            binding.root.tvMore.tag=position
            binding.root.tvMore.setOnClickListener {
                listener.onOpenQuestion( it.tag as Int)
            }
        }

        binding.root.tvMessage.text = strBuilder
        // LinkMovementMethod is needed for taps on the ClickableSpans to be delivered.
        binding.root.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
