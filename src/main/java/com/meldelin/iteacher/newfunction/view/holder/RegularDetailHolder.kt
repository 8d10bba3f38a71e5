/*
 * Binds one RatingInfo item into a recycler row: student name, rating text, five groups of
 * feedback tags, and expandable compliment and suggestion blocks that can be translated. setData
 * does all the binding. For each tag group it calls setFeedbackTags, which clears a flow layout,
 * refills it through addView and reports whether any tag was added. That result decides whether
 * the group is shown. Taps on the top area, text expansion and translation requests go to the
 * RegularDetailListener along with the row position.
 */
package com.meldelin.iteacher.newfunction.view.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.evlario.old.model.RegularSession.RatingInfo
import com.evlario.old.model.RegularSession.Tags
import com.evlario.old.view.XCFlowLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRegularDetailBinding
import com.meldelin.iteacher.newfunction.view.getRatingText
import com.meldelin.iteacher.utils.ExpandListener

class RegularDetailHolder(
    binding: ViewDataBinding,
    val listener: RegularDetailListener
) : BaseRecyclerHolder<RatingInfo, ViewDataBinding>(binding) {
    /**
     * Nothing is bound unless the binding is an ItemRegularDetailBinding. With null data the name
     * is blank, every tag group is GONE, and both text blocks are GONE because their text counts
     * as empty.
     */
    override fun setData(data: RatingInfo?, position: Int, totalCount: Int) {

        if (binding is ItemRegularDetailBinding) {
            val bind = binding as ItemRegularDetailBinding
            bind.tvStudentName.text = data?.cname

            bind.vClickTop.setOnClickListener {
                listener.onStudentClick(false, position)
            }

            // When getRatingText has no mapping, the raw rating string is shown in the fallback
            // color. Otherwise the mapped text is shown.
            val ratingText = getRatingText(itemView.context, data?.rating)
            if (ratingText == null) {
                bind.tvRating.text = data?.rating
                bind.tvRating.setTextColor(itemView.context.resources.getColor(R.color.color_text_black_fourth))
            } else {
                bind.tvRating.text = ratingText
            }

            // Each call removes the layout's old children first, so a recycled row never keeps
            // tags from an earlier item.
            val hasTeachingAttitude =
                setFeedbackTags(bind.xcfTeachingAttitude, data?.feedBackLabel?.teachingAttitude)
            val hasTimeAllocation =
                setFeedbackTags(bind.xcfTimeAllocation, data?.feedBackLabel?.timeAllocation)
            val hasSpeakingSpeed =
                setFeedbackTags(bind.xcfSpeakingSpeed, data?.feedBackLabel?.speakingSpeed)
            val hasTeachingTechnique =
                setFeedbackTags(bind.xcfTeachingTechnique, data?.feedBackLabel?.teachingTechnique)
            val hasConnectionStatus =
                setFeedbackTags(bind.xcfConnectionStatus, data?.feedBackLabel?.connectionStatus)

            // A group is hidden only when both its compliment list and its complaint list are null
            // or empty.
            if (hasTeachingAttitude) {
                bind.gTeachingAttitude.visibility = View.VISIBLE
            } else {
                bind.gTeachingAttitude.visibility = View.GONE
            }

            if (hasTimeAllocation) {
                bind.gTimeAllocation.visibility = View.VISIBLE
            } else {
                bind.gTimeAllocation.visibility = View.GONE
            }

            if (hasSpeakingSpeed) {
                bind.gSpeakingSpeed.visibility = View.VISIBLE
            } else {
                bind.gSpeakingSpeed.visibility = View.GONE
            }

            if (hasTeachingTechnique) {
                bind.gTeachingTechnique.visibility = View.VISIBLE
            } else {
                bind.gTeachingTechnique.visibility = View.GONE
            }

            if (hasConnectionStatus) {
                bind.gConnectionStatus.visibility = View.VISIBLE
            } else {
                bind.gConnectionStatus.visibility = View.GONE
            }

            // The flag is cleared once it has been applied, so later rebinds of the same item do
            // not force the block open again.
            if(data?.needExpandSuggestion == true) {
                data.needExpandSuggestion = false
                bind.etvSuggestion.isOpen = true
            }

            if(data?.needExpandCompliment == true) {
                data.needExpandCompliment = false
                bind.etvCompliment.isOpen = true
            }

            if (TextUtils.isEmpty(data?.compliment)) {
                bind.llCompliment.visibility = View.GONE
            } else {
                bind.llCompliment.visibility = View.VISIBLE
                // The listener stores the new open state on the view and then lets the host react,
                // for example by refreshing the list.
                bind.etvCompliment.expandListener = object : ExpandListener{
                    override fun onExpand(expand: Boolean) {
                        bind.etvCompliment.isOpen = expand
                        listener.onExpandText()
                    }
                }
                bind.tvCompliment.text = data?.compliment
                // The translate button appears only while no translation exists. Once
                // complimentTranslate is filled, the button is hidden and the translation text is
                // shown.
                if (TextUtils.isEmpty(data?.complimentTranslate)) {
                    bind.tvTranslateCompliment.visibility = View.VISIBLE
                } else {
                    bind.tvTranslateCompliment.visibility = View.GONE
                }
                bind.tvComplimentTranslate.text = data?.complimentTranslate
                bind.tvTranslateCompliment.setOnClickListener {
                    // Type 1 marks a compliment and type 0 marks a suggestion. The text sent is
                    // whatever tvCompliment currently shows.
                    listener.onTranslateClick(bind.tvCompliment.text.toString(), position, 1)
                }
                // The content has just changed, so the expandable view is asked to measure itself
                // again.
                bind.etvCompliment.requestLayout()
            }

            if (TextUtils.isEmpty(data?.suggestion)) {
                bind.llSuggestion.visibility = View.GONE
            } else {
                bind.llSuggestion.visibility = View.VISIBLE
                bind.etvSuggestion.expandListener = object : ExpandListener{
                    override fun onExpand(expand: Boolean) {
                        bind.etvSuggestion.isOpen = expand
                        listener.onExpandText()
                    }
                }
                bind.tvSuggestion.text = data?.suggestion
                if (TextUtils.isEmpty(data?.suggestionTranslate)) {
                    bind.tvTranslateSuggestion.visibility = View.VISIBLE
                } else {
                    bind.tvTranslateSuggestion.visibility = View.GONE
                }
                bind.tvSuggestionTranslate.text = data?.suggestionTranslate
                bind.tvTranslateSuggestion.setOnClickListener {
                    listener.onTranslateClick(bind.tvSuggestion.text.toString(), position, 0)
                }
                bind.etvSuggestion.requestLayout()
            }
        }
    }

    /**
     * Returns true if either list has entries. Compliment tags are added before complaint tags,
     * and every tag shares one params object.
     */
    private fun setFeedbackTags(xcFlowLayout: XCFlowLayout, tags: Tags?): Boolean {
        xcFlowLayout.removeAllViews()

        val params = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,  // width
            ViewGroup.LayoutParams.WRAP_CONTENT // height
        )
        // Each tag gets the dp_6 size as its left and right margins and the dp_12 size as its top
        // margin. No bottom margin is set.
        val horizontalMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_6)
        val verticalMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        params.leftMargin = horizontalMargin
        params.rightMargin = horizontalMargin
        params.topMargin = verticalMargin

        var hasSetTags = false

        if (tags?.complimentList?.isNotEmpty() == true) {
            tags.complimentList!!.forEach {
                addView(xcFlowLayout, it, params, true)
            }
            hasSetTags = true
        }

        if (tags?.complaintList?.isNotEmpty() == true) {
            tags.complaintList!!.forEach {
                addView(xcFlowLayout, it, params, false)
            }
            hasSetTags = true
        }

        return hasSetTags
    }

    /**
     * Builds one single-line tag that is cut off with an ellipsis at the end. isCompliment chooses
     * the background and text style.
     */
    private fun addView(
        xcFlowLayout: XCFlowLayout,
        tag: String?,
        lp: MarginLayoutParams,
        isCompliment: Boolean
    ) {
        val view = TextView(itemView.context)
        val verticalPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_5)
        val horizontalPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        view.setLines(1)
        view.ellipsize = TextUtils.TruncateAt.END
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        if (isCompliment) {
            view.setBackgroundResource(R.drawable.bg_compliment_tag)
            view.setTextAppearance(itemView.context, R.style.ComplimentTag)
        } else {
            view.setBackgroundResource(R.drawable.bg_complaint_tag)
            view.setTextAppearance(itemView.context, R.style.ComplaintTag)
        }
        view.text = tag
        xcFlowLayout.addView(view, lp)
    }
}
