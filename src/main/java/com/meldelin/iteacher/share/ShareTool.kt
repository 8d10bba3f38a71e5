/*
 * Builds a plain-text ACTION_SEND intent and shows it through a chooser started from the given
 * activity.
 */
package com.meldelin.iteacher.share

import android.app.Activity
import android.content.Intent

/**
 * Shares a link through the system share sheet; the title heads the chooser and the content is
 * sent before the url.
 */
object ShareTool {
    @JvmStatic
    fun doShare(activity: Activity, title: String, content: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        // An empty content sends only the url; otherwise content and url are joined by one space.
        intent.putExtra(Intent.EXTRA_TEXT, if (content.isEmpty()) url else "$content $url")
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
