/*
 * Shows a consent screen where the user must tick a box before continuing. The sentence under the
 * box links to the terms of service and the privacy policy, and both links open through the
 * IMeModule looked up by name. Tapping the confirm text saves the consent with saveAuthorize,
 * hands routing to the module's startAPP and closes the screen. The confirm text starts disabled
 * and is enabled only while the box is selected.
 */
package com.meldelin.iteacher.me

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evlario.module.IMeModule
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.store.saveAuthorize
import com.evlario.old.utils.SpannableStringUtils
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class AuthorizeActivity : InterviewBaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorize)
        // The agreement sentence is built from five pieces: a gray lead-in ending in an opening
        // quote, the red clickable terms title, gray joining text, the red clickable privacy title
        // and a gray closing quote.
        val text1 = getString(R.string.agree_agreement) + " \""
        val spanText1 = SpannableStringUtils.SpanText(text1, resources.getColor(R.color.color_gray_hint), 1.0f, null, null)

        val text2 = getString(R.string.terms_of_service).toString()
        val spanText2 = SpannableStringUtils.SpanText(
                text2, resources.getColor(R.color.color_red_text), 1.0f,
                object : ClickableSpan() {
                    // Passing false for hasHistory makes ServiceWebViewActivity skip building its
                    // list of earlier versions.
                    override fun onClick(widget: View) {
                        (TeacherApp.getInstance().moduleManager.getModule("IMeModule") as? IMeModule)?.startService(this@AuthorizeActivity, false)
                    }
                }, null
        )
        val text3 = "\" and \""
        val spanText3 = SpannableStringUtils.SpanText(
                text3, resources.getColor(R.color.color_gray_hint), 1.0f, null, null)

        val text4 = getString(R.string.privacy_policy)
        val spanText4 = SpannableStringUtils.SpanText(
                text4, resources.getColor(R.color.color_red_text), 1.0f,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        (TeacherApp.getInstance().moduleManager.getModule("IMeModule") as? IMeModule)?.startPrivacy(this@AuthorizeActivity,false)
                    }
                }, null
        )

        val text5 = "\""
        val spanText5 = SpannableStringUtils.SpanText(
                text5, resources.getColor(R.color.color_gray_hint), 1.0f, null, null)

        val agreement = findViewById<TextView>(R.id.tipAgreement)
        agreement.text = SpannableStringBuilder().append(spanText1.toSpanString()).append(spanText2.toSpanString(true)).append(spanText3.toSpanString()).append(spanText4.toSpanString(true)).append(spanText5.toSpanString())
        val textView = agreement
        // Without LinkMovementMethod, the ClickableSpans in the text would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        findViewById<ImageView>(R.id.ivAgree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The state is read before it is flipped, so the confirm text ends up enabled
                // exactly when the box becomes selected. Going from unselected to selected enables
                // it, and going back disables it again.
                val selected = findViewById<ImageView>(R.id.ivAgree).isSelected()
                findViewById<ImageView>(R.id.ivAgree).setSelected(!selected)
                findViewById<TextView>(R.id.tvAgree).setEnabled(!selected)
            }
        })
        // Starts disabled so that consent cannot be confirmed until the box has been ticked.
        findViewById<TextView>(R.id.tvAgree).setEnabled(false)
        findViewById<TextView>(R.id.tvAgree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Consent is saved before routing, because finish() closes this screen right
                // after.
                saveAuthorize()
                (TeacherApp.getInstance().moduleManager.getModule("IMeModule") as? IMeModule)?.startAPP(this@AuthorizeActivity)
                // Closing the screen removes it from the back stack, so pressing Back on the next
                // screen does not return to the consent page.
                finish()
            }
        })
    }
}
