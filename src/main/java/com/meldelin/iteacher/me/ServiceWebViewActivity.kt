/*
 * Shows the terms-of-service or privacy-policy page using a layout of its own. It reads from the
 * launching Intent which document it is and whether to build labels for earlier versions. The
 * history list holds two labels, each made of the document title followed by a fixed date.
 */
package com.meldelin.iteacher.me

import android.os.Bundle
import com.meldelin.iteacher.R
import com.meldelin.iteacher.webpage.WebViewActivity

class ServiceWebViewActivity : WebViewActivity() {
    lateinit var type: String
    var hasHistory: Boolean = false
    /**
     * Set only when hasHistory is true. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var history: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra(MeModuleService.KEY_SERVICE_TYPE)
        hasHistory = intent.getBooleanExtra(MeModuleService.KEY_HAS_HISTORY,false)
        if(hasHistory){
            initHistory()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_web_view
    }

    private fun initHistory() {
        // Any type other than TYPE_SERVICE gets the privacy-policy labels.
        history = if (MeModuleService.TYPE_SERVICE == type) {
            listOf(getString(R.string.terms_of_service) + "  2020/09/28",getString(R.string.terms_of_service) + "  2019/11/26")
        } else {
            listOf(getString(R.string.privacy_policy) + "  2020/09/28",getString(R.string.privacy_policy) + "  2019/11/26")
        }
    }
}
