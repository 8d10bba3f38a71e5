/*
 * Registration screen that styles its footer text. The last eight characters of register_end are
 * coloured orange and made clickable, and a tap shows a "click" toast. LinkMovementMethod is set
 * so the TextView passes taps to the ClickableSpan.
 */
package com.meldelin.iteacher.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.evlario.old.BaseActivity
import com.evlario.old.ToastUtil
import com.meldelin.iteacher.R

class RegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_register)
        init()
    }

    fun init() {
        val text: CharSequence? = getText(R.string.register_end)
        val ss = SpannableStringBuilder(text)
        // The last 8 characters act as a clickable, highlighted link
        ss.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ToastUtil.show("click")
            }
        }, text!!.length - 8, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.clr_orange)), text.length - 8, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val tvEnd = findViewById<TextView>(R.id.tv_end)
        tvEnd.text = ss
        tvEnd.movementMethod = LinkMovementMethod.getInstance()
    }
}
