/*
 * Offer screen variant that shows the offer as a remote web page instead of the local list and
 * dialog. Its init loads the URL from the offer_url extra with the local user's token as a query
 * parameter and hides the spinner when the page finishes. Accept and decline reuse the parent's
 * acceptOffer and showDecline, with accept gated by an agreement checkbox.
 */
package com.meldelin.iteacher.interview

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evlario.old.ToastUtil
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class CheckWebOfferActivity : CheckOfferActivity() {
    /**
     * Does not call super.init, so no contract request is made here and email is never read from
     * the intent; after accepting, training starts with an empty string.
     */
    override fun init() {
        setContentView(R.layout.activity_check_web_offer)
        val offerUrl = intent.getStringExtra("offer_url")
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).webViewClient = ContractWebViewClient(object : ContractWebListener {
            override fun onPageFinished(view: WebView) {
                findViewById<FrameLayout>(R.id.flProgressBar).visibility = View.GONE
            }
        })
        val accountModule = TeacherApp.getInstance().getModuleManager().getModule("IAccountModule")
        val localUser = if (accountModule is com.evlario.module.IAccountModule) {
            accountModule.getLocalUser()
        } else {
            null
        }
        // With no local user, the interpolated null becomes the text null, giving token=null in
        // the URL.
        findViewById<WebView>(R.id.webView)?.loadUrl("$offerUrl?token=${localUser?.token}")

        // Tapping either the checkbox image or the agree text toggles the same selected state,
        // which the accept button checks.
        val listener = View.OnClickListener {
            findViewById<ImageView>(R.id.ivCheckThere).isSelected =
                    !findViewById<ImageView>(R.id.ivCheckThere).isSelected
        }
        findViewById<ImageView>(R.id.ivCheckThere).setOnClickListener(listener)
        findViewById<TextView>(R.id.tvAgree).setOnClickListener(listener)
        findViewById<TextView>(R.id.tvAccept).setOnClickListener(View.OnClickListener {
            if (findViewById<ImageView>(R.id.ivCheckThere).isSelected) {
                acceptOffer()
            } else {
                ToastUtil.show(R.string.tip_check_there)
            }
        })
        findViewById<TextView>(R.id.tvDecline).setOnClickListener(View.OnClickListener {
            showDecline()
        })
    }
}
