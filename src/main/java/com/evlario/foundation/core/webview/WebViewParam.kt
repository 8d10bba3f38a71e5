/*
 * Names the keys for a WebView page's display style, title and URL.
 */
package com.evlario.foundation.core.webview

object WebViewParam {
    //WebView页面展示样式
    const val VIEW_TYPE = "view_type"

    //标题
    const val TITLE = "title"

    //WebView加载的URL
    const val URL = "url"
}
