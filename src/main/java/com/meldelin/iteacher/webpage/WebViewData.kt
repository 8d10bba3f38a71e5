/*
 * Serializable so it can travel as an intent extra; either field may stay null.
 */
package com.meldelin.iteacher.webpage

import java.io.Serializable

/**
 * The page that WebViewActivity opens and the title it shows.
 */
class WebViewData : Serializable {
    var title: String? = null
    var url: String? = null
}
