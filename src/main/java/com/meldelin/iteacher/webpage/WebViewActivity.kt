/*
 * Shows a WebView screen started through startWebView or go2WebView, which put a serializable
 * WebViewData and a full-screen flag in the intent. onCreate reads them back, enables JavaScript
 * and keeps link navigation inside the WebView. Back steps through the page history before it
 * closes the screen.
 */
package com.meldelin.iteacher.webpage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evlario.old.TeacherBaseActivity
import com.meldelin.iteacher.R

/**
 * In-app web page: loads the url of the WebViewData extra under its title; "start_web_full" hides
 * the title bar.
 */
open class WebViewActivity : TeacherBaseActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout from getLayoutId, also when a subclass overrides it, must contain a view with
        // id webView.
        setContentView(getLayoutId())
        // A missing extra, or one of another type, gives null; the title is then blank and no page
        // loads.
        val data = intent.getSerializableExtra(KEY_WEBVIEW_DATA) as? WebViewData
        tvTitle.text = data?.title ?: ""
        rlTitle.visibility = if (intent.getBooleanExtra(START_WEB_FULL, false)) View.GONE else View.VISIBLE
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes links open in this WebView instead of in an outside browser.
        webView.webViewClient = WebViewClient()
        data?.url?.let { webView.loadUrl(it) }
    }

    open fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Goes back one page at a time; the activity closes only from the first page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_WEBVIEW_DATA = "KEY_WEBVIEW_DATA"
        const val START_WEB_FULL = "start_web_full"

        @JvmStatic
        fun startWebView(context: Context, data: WebViewData, full: Boolean = false) {
            // Always starts WebViewActivity itself, even when the caller means a subclass.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_WEBVIEW_DATA, data)
            intent.putExtra(START_WEB_FULL, full)
            // An activity started from a context that is not an activity, such as the application,
            // needs NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/**
 * Opens url in the in-app web page.
 */
fun go2WebView(context: Context, url: String, title: String = "", full: Boolean = false) {
    val data = WebViewData()
    data.title = title
    data.url = url
    WebViewActivity.startWebView(context, data, full)
}
