/*
 * Lays out a source text, an optional translation and a fold/unfold toggle, which must be its
 * first three children in that order. While collapsed, it limits the two texts to three lines in
 * total. Each measure pass first lets both texts take all their lines and measures them to get
 * true line counts. It then applies the fold limits in expandText and measures again. isOpen is
 * read only while measuring, and a click on the toggle only reports the wanted state through
 * expandListener.
 */
package com.meldelin.iteacher.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldelin.iteacher.R

class ExpandTextView : ConstraintLayout {

    /**
     * Combined line budget for the source and translation while folded.
     */
    private val foldLines = 3

    /**
     * Throws if the context is null.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    /**
     * The toggle click does not change this; the owner must set it and trigger a new measure for
     * the view to fold or unfold.
     */
    var isOpen = false
    var expandListener: ExpandListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tvSrcText = getChildAt(0) as TextView?
        val tvTranslateText = getChildAt(1) as TextView?
        val tvExpand = getChildAt(2) as TextView?
        val sourceText = tvSrcText?.text.toString()
        val translateText = tvTranslateText?.text.toString()

        if (TextUtils.isEmpty(sourceText)) {
            tvSrcText?.visibility = View.GONE
        } else {
            tvSrcText?.visibility = View.VISIBLE
            // Unlimited lines, so the measure below reports the full line count rather than one
            // capped by an earlier fold.
            tvSrcText?.maxLines = 1000
            tvSrcText?.ellipsize = null
        }

        if (TextUtils.isEmpty(translateText)) {
            tvTranslateText?.visibility = View.GONE
        } else {
            tvTranslateText?.visibility = View.VISIBLE
            tvTranslateText?.maxLines = 1000
            tvTranslateText?.ellipsize = null
        }

        if (tvSrcText != null) {
            // Measuring builds the text layouts that expandText reads lineCount from.
            measureChild(tvSrcText, widthMeasureSpec, heightMeasureSpec)
        }
        if (tvTranslateText != null) {
            measureChild(tvTranslateText, widthMeasureSpec, heightMeasureSpec)
        }

        expandText(tvSrcText, tvTranslateText, tvExpand, translateText)

        // Measures again with the limits that expandText has just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun expandText(
        mText: TextView?,
        mTranslateView: TextView?,
        mFoldView: TextView?,
        translateText: String
    ) {
        val srcLines = mText?.lineCount ?: 0
        val translateLines = mTranslateView?.lineCount ?: 0
        val allLines = srcLines + translateLines
        // The toggle is shown only when there is text to hide.
        if (allLines > foldLines) {
            mFoldView?.visibility = View.VISIBLE

            if (isOpen) {
                mFoldView?.setText(R.string.fold)
                mFoldView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_fold,
                    0
                )
            } else {
                mFoldView?.setText(R.string.unfold)
                mFoldView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_unfold,
                    0
                )
            }

        } else {
            mFoldView?.visibility = View.GONE
        }

        if (isOpen) {
            mText?.maxLines = 1000
            mText?.ellipsize = null

            if (TextUtils.isEmpty(translateText)) {
                mTranslateView?.visibility = View.GONE
            } else {
                mTranslateView?.visibility = View.VISIBLE
            }
            mTranslateView?.maxLines = 1000
            mTranslateView?.ellipsize = null
        } else {
            // Everything fits, so both texts are shown in full.
            if (allLines <= foldLines) {
                mText?.maxLines = 1000
                mText?.ellipsize = null

                if (mTranslateView != null) {
                    setTranslateView(mTranslateView, translateText, 1000, null)
                }
            } else if (srcLines < foldLines) {
                // The source takes fewer than three lines, so the translation gets the remaining
                // lines with an ellipsis; for example, source 2 and translation 4 leaves the
                // translation 1 line.
                mText?.maxLines = 1000
                mText?.ellipsize = null

                if (mTranslateView != null) {
                    setTranslateView(
                        mTranslateView,
                        translateText,
                        (foldLines - srcLines),
                        TextUtils.TruncateAt.END
                    )
                }
            } else {
                // The source alone fills the budget, so it is cut at three lines and the
                // translation is hidden.
                mText?.maxLines = foldLines
                mText?.ellipsize = TextUtils.TruncateAt.END
                mTranslateView?.visibility = View.GONE
                mTranslateView?.maxLines = 1000
                mTranslateView?.ellipsize = null
            }

        }
    }

    private fun setTranslateView(
        translateView: TextView,
        text: String,
        maxLine: Int,
        truncateAt: TextUtils.TruncateAt?
    ) {
        // An empty translation is hidden whatever its line limit.
        if (TextUtils.isEmpty(text)) {
            translateView.visibility = View.GONE
        } else {
            translateView.visibility = View.VISIBLE
        }
        translateView.maxLines = maxLine
        translateView.ellipsize = truncateAt
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val tvExpand = getChildAt(2) as TextView?
        tvExpand?.setOnClickListener {
            // Asks for the opposite of the current state without changing it.
            expandListener?.onExpand(!isOpen)
        }
    }
}
