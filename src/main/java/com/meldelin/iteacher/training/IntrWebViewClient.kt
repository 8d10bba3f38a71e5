/*
 * Handles intro pages in a WebView: after each page loads, it remeasures the view without limits
 * so that its measured size follows the content. Links starting with "http" open in the app's own
 * web view screen instead of loading in place.
 */
package com.meldelin.iteacher.training

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldelin.iteacher.webpage.go2WebView

class IntrWebViewClient(context: Context) : WebViewClient() {
    var mContext: Context = context
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // Empty URLs are consumed, and schemes other than http fall through to false so the
        // WebView loads them itself.
        if (TextUtils.isEmpty(url)) {
            return true
        }
        when {
            url.startsWith("http") -> {
                go2WebView(mContext, url, "", false)
                return true
            }
        }
        return false
    }
}
