/*
 * Shows the app version and opens the privacy or service page through the IMeModule found in the
 * module manager.
 */
package com.meldelin.iteacher.main

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evlario.module.IMeModule
import com.evlario.old.AppUtils
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityAboutBinding

class AboutActivity : InterviewBaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAboutBinding = DataBindingUtil.setContentView(this, R .layout.activity_about)
        // Binding the activity as clickListener routes the layout's clicks to onClick.
        binding.clickListener = this
        // Fills the txt_app_version placeholder with AppUtils.getAppVersion().
        binding.version.setTextRight(String.format(getString(R.string.txt_app_version), AppUtils.getAppVersion()))
    }

    override fun onClick(v: View?) {
        // The module is fetched again on every click. If it is missing, meService is null and the
        // click does nothing.
        val meService: IMeModule? = BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule") as? IMeModule
        // Clicks from any other view id fall through without action.
        when(v?.id){
            R.id.privacy ->{
                meService?.startPrivacy(this,true)
            }
            R.id.service ->{
                meService?.startService(this,true)
            }
        }
    }
}
