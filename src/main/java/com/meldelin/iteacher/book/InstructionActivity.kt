/*
 * Builds a static instruction screen. onCreate sets two styled texts: tvInstruction3 joins three
 * string parts with the middle part in the success colour, and tvInstruction1 places an inline
 * click icon between two text parts. onResume sizes four images from the screen width, keeping
 * fixed height-to-width ratios.
 */
package com.meldelin.iteacher.book

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.utils.SpannableStringUtils
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R
import kotlinx.android.synthetic.main.activity_booking_instruction.*

class InstructionActivity : InterviewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_instruction)

        // These are colour resource ids handed to registerSpannableString, while the SpanText
        // parts below receive colours already resolved through getColorById.
        val colorTextInstruction = R.color.color_text_instruction
        val colorTextSuccess = R.color.color_booking_success
        // Three parts coloured instruction, success, instruction, each at scale 1f, with no
        // further options.
        tvInstruction3.text = StringUtil.registerSpannableString(
            this,
            getString(R.string.booking_instruction3_1),
            getString(R.string.booking_instruction3_2),
            getString(R.string.booking_instruction3_3),
            colorTextInstruction,
            colorTextSuccess,
            colorTextInstruction,
            1f,
            1f,
            1f,
            null,
            null,
            null,
            null,
            null,
            null
        )

        val colorTextInstruction1 = SpannableStringUtils.getColorById(this, R.color.color_text_instruction)
        val s1 = SpannableStringUtils.SpanText(
            getString(R.string.booking_instruction1_1),
            colorTextInstruction1,
            1f,
            null,
            null
        )

        // placeholder character replaced by the click icon
        val iconPlus = SpannableString("1")
        // The ImageSpan covers the one-character placeholder, so the icon is drawn in place of
        // that character.
        val icon = ImageSpan(this, R.mipmap.icon_booking_item_click)
        // With EXCLUSIVE_EXCLUSIVE, text appended at either edge does not join the span, so t2
        // stays plain text.
        iconPlus.setSpan(icon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorTextInstruction2 = SpannableStringUtils.getColorById(this, R.color.color_text_instruction)
        val s2 = SpannableStringUtils.SpanText(
            getString(R.string.booking_instruction1_3),
            colorTextInstruction2,
            1f,
            null,
            null
        )

        val t1 = s1.toSpanString()
        val t2 = s2.toSpanString()

        // The order is text, then icon, then text, which places the icon between the two
        // instruction parts.
        val builder = SpannableStringBuilder().append(t1).append(iconPlus).append(t2)

        tvInstruction1.text = builder
    }

    override fun onResume() {
        super.onResume()
        // Width available between 18 dp side margins; a 1080 px screen at dp2px(18f) = 54 gives
        // 1080 − 108 = 972.
        val ivImg1Width = ScreenUtil.getScreenWidth(this) - PixelUtil.dp2px(18f) * 2
        var params = ivImg1.layoutParams
        // Ratio 86:347, with the multiply done before the integer division to keep precision; 972
        // × 86 / 347 = 240.
        params.height = ivImg1Width * 86 / 347
        ivImg1.layoutParams = params

        // The other three images share a 75:347 ratio, so 972 × 75 / 347 = 210.
        val ivImgWh = ivImg1Width * 75 / 347
        params = ivImg2.layoutParams
        params.height = ivImgWh
        ivImg2.layoutParams = params

        params = ivImg3.layoutParams
        params.height = ivImgWh
        ivImg3.layoutParams = params

        params = ivImg4.layoutParams
        params.height = ivImgWh
        ivImg4.layoutParams = params
    }

}
