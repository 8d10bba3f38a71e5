/*
 * Builds styled text from SpanText pieces. Each piece turns itself into a SpannableString whose
 * spans cover its whole text: size, color, typeface, underline, background, strikethrough and
 * click. makeSpannableString then appends the pieces in order into one builder. Pieces with empty
 * text are skipped, and a call with no pieces returns null.
 */
package com.evlario.old.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan

object SpannableStringUtils {

    fun makeSpannableString(vararg moreSpanText: SpanText): SpannableStringBuilder? {
        if (moreSpanText.isEmpty()) {
            return null
        }
        // The vararg array is copied into a list for the private overload, whose size check always
        // passes here.
        val textList = ArrayList<SpanText>().apply { addAll(moreSpanText) }
        return makeSpannableString(textList)
    }

    private fun makeSpannableString(textList: ArrayList<SpanText>): SpannableStringBuilder? {
        return if (textList.size > 0) {
            SpannableStringBuilder().apply {
                textList.forEach {
                    // A piece with empty text returns null and is left out, so a call where every
                    // piece is empty gives an empty builder, not null.
                    it.toSpanString()?.let { span -> append(span) }
                }
            }
        } else null
    }

    class SpanText(var text: String, var textColor: Int = Color.BLACK, relativeSize: Float = 1f, clickableSpan: ClickableSpan? = null, typeface: Typeface? = null) {

        /**
         * Sizes of zero or below fall back to 1, so -2f becomes 1f, the unscaled size.
         */
        var relativeFontSize: Float = if (relativeSize <= 0) 1f else relativeSize

        /**
         * If this stays 0, no background span is added. Any other value is applied as a
         * BackgroundColorSpan.
         */
        var backgroundColor = 0x00000000

        var isNeedStrike: Boolean = false

        var clickableSpan: ClickableSpan? = null

        var typeface: Typeface? = null

        init {

            this.clickableSpan = clickableSpan
            this.typeface = typeface
        }

        @JvmOverloads
        fun toSpanString(underLine: Boolean = false): SpannableString? {

            if (TextUtils.isEmpty(text)) {
                return null
            }

            val spanString = SpannableString(this.text)


            spanString.setSpan(RelativeSizeSpan(relativeFontSize), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (this.clickableSpan != null) {
                spanString.setSpan(this.clickableSpan, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


            // This UnderlineSpan subclass also acts as the color and typeface span. It sets the
            // paint color and, if one is given, the typeface, then turns the underline on or off
            // from the underLine argument.
            spanString.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = this@SpanText.textColor

                    this@SpanText.typeface?.run {
                        ds.typeface = this
                    }

                    ds.isUnderlineText = underLine
                }
            }, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (backgroundColor != 0) {
                spanString.setSpan(BackgroundColorSpan(backgroundColor), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            if (isNeedStrike) {
                spanString.setSpan(StrikethroughSpan(), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            return spanString
        }

    }

    fun getColorById(context: Context, cId: Int): Int {
        return context.resources.getColor(cId)
    }

}
