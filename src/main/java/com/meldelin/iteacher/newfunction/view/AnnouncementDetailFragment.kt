/*
 * Shows an announcement's HTML content in a WebView. createView configures the WebView settings
 * and picks a default zoom from the screen density. It then observes the shared view model and
 * loads the detail's content each time a non-null result with non-null content arrives. onDestroy
 * asks the view model to destroy the detail.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.evlario.old.model.AnnouncementDetailResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM

class AnnouncementDetailFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of that activity
     * using the same ownerProducer.
     */
    val viewModel: AnnouncementVM by viewModels({ requireActivity() })

    override fun initViewId(): Int = R.layout.frag_announcement_detail

    override fun createView(savedInstanceState: Bundle?) {
        super.createView(savedInstanceState)
        val present = requireView().findViewById<WebView>(R.id.webView)
        val webSettings = present.settings
        //        表示支持js
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //设置是否开启文件访问
        webSettings.allowFileAccess = true

        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置是否允许js打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        // 设置内置的缩放控件。
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        //        使html界面自适应屏幕
        webSettings.loadWithOverviewMode = true
        //设置字体缩放比例
        webSettings.textZoom = 270

        // If activity is null, dm is never filled and the density falls through to the else
        // branch.
        val dm = DisplayMetrics()
        //获取屏幕信息
        activity?.let {
            it.windowManager?.defaultDisplay?.getMetrics(dm)
        }
        val densityDpi = dm.densityDpi
        //根据屏幕密度设置默认缩放
        when (densityDpi) {
            240 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            160 -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            120 -> webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            213 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            320 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            else -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }
        // This replaces the SINGLE_COLUMN value set above, so NARROW_COLUMNS is what the WebView
        // uses.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        viewModel.observeAnnouncementDetail(this, Observer<AnnouncementDetailResult?> { announcementDetail ->
            announcementDetail?.let {
                it.content?.let { content ->
                    val webView =
                        requireView().findViewById<WebView>(R.id.webView)
                    // A null base URL loads the content string directly as UTF-8 HTML.
                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            }
        })
    }

    override fun onDestroy() {
        // The view model belongs to the activity and outlives this fragment, so destroyDetail is
        // called on every fragment destroy.
        viewModel.destroyDetail()
        super.onDestroy()
    }
}
