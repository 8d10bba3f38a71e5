/*
 * Lists a question and its answer choices: row 0 is shown as an HTML question title and every
 * later row as a tappable choice. Tapping a choice records its text in answerText, sets the
 * binding's nextEnable flag from it, and redraws the list so that ItemHolder can highlight the row
 * whose text matches.
 */
package com.meldelin.iteacher.interview.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityChoiceInterviewBinding

class ChoiceItemAdapter(val binding: ActivityChoiceInterviewBinding) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row type depends only on position: index 0 of dataList is treated as the question and
     * the rest as choices.
     */
    private var typeQuestion = 0
    private val typeItem = 1
    var dataList: List<String>? = null
    var answerText: String? = null


    /**
     * Replacing the list also drops the previous answer, so no choice starts highlighted.
     */
    fun setData(dataList: List<String>?) {
        this.dataList = dataList

        this.answerText = null
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            typeQuestion
        } else {
            typeItem
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        var view: View
        if (viewType == typeQuestion) {
            view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_question_title, parent, false)

            return QuestionHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_question_choice, parent, false)

            return ItemHolder(view)
        }

    }

    override fun getItemCount(): Int {

        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {

            // Passing answerText lets each row decide its own highlight; the listener is set on
            // every bind because the captured position changes when a holder is reused.
            holder.setData(dataList?.get(position), answerText)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (position > 0) {
                        answerText = dataList?.get(position)
                        // A choice with empty text leaves nextEnable false.
                        binding.nextEnable = !TextUtils.isEmpty(answerText)
                        // A full redraw removes the highlight from the old selected row and adds
                        // it to the new one.
                        notifyDataSetChanged()
                    }
                }
            })
        } else if (holder is QuestionHolder) {
            holder.setData(dataList?.get(position))
            // The title row is not selectable.
            holder.itemView.setOnClickListener(null)
        }
    }

    class QuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvChoice: TextView

        init {
            tvChoice = itemView.findViewById(R.id.tvChoice)
        }

        fun setData(data: String?) {
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvChoice.text = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY);
            } else {
                tvChoice.text = Html.fromHtml(data);
            }
        }

    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvChoice: TextView

        init {
            tvChoice = itemView.findViewById(R.id.tvChoice)
        }

        fun setData(data: String?, answerText: String?) {
            tvChoice.text = data
            // Selection is matched by text, so two choices with identical text would both be
            // highlighted; selected rows get white text on red, and the others red text on the
            // content background.
            if (TextUtils.equals(answerText, data)) {

                tvChoice.setTextColor(itemView.context.resources.getColor(R.color.white))
                tvChoice.setBackgroundColor(
                        itemView.context.resources.getColor(R.color.color_red_text))
            } else {
                tvChoice.setTextColor(
                        itemView.context.resources.getColor(R.color.color_red_text))
                tvChoice.setBackgroundColor(
                        itemView.context.resources.getColor(R.color.color_content_background))
            }
        }
    }
}
