/*
 * Builds the settings screen, where each row logs an analytics event when tapped and then acts.
 * The time zone row shows a tip, the FAQ row opens a configured web page, the about row hands off
 * to the "IMeModule" module, and the notifications row opens NotificationActivity. onCreate fills
 * in the time zone and version labels. onResume shows or hides the unread-notification dot each
 * time the screen comes back to the front, so it reflects anything read on the notifications
 * screen.
 */
package com.meldelin.iteacher.newfunction.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IMeModule
import com.evlario.old.ApiTimeUtil
import com.evlario.old.AppUtils
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.SingleItemArrowView
import com.evlario.old.ToastUtil
import com.evlario.old.VALUE_TO_NOTIFICATIONS
import com.evlario.old.getSAEvent
import com.evlario.old.store.AppConfigTool
import com.evlario.old.store.getUserObj
import com.evlario.old.store.hasReadNotification
import com.evlario.old.utils.TutorLog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.webpage.WebViewActivity
import com.meldelin.iteacher.webpage.WebViewData

class SettingsActivity : InterviewBaseActivity(),GAScreenView {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        findViewById<SingleItemArrowView>(R.id.svTimeZone).setOnClickListener{
            GATracker.getInstance(this).logEvent("setting_timezone")
            TrackUtil.event("Function_Click","{\"detailId\":\"506\",\"Function_Name\":\"Time Zone\"}")
            ToastUtil.show(R.string.txt_timezone_tip)
        }
        findViewById<SingleItemArrowView>(R.id.svFAQ).setOnClickListener {
            GATracker.getInstance(this).logEvent("setting_faq")
            TrackUtil.event("Function_Click","{\"detailId\":\"505\",\"Function_Name\":\"FAQ\"}")
            var data = WebViewData()
            data.title = getString(R.string.txt_faq_page_title)
            // If no config is loaded the url is null. TextUtils.isEmpty treats null as empty, so
            // the tap does nothing after logging.
            data.url = AppConfigTool.configData?.faqUrl
            TutorLog.bugCheck("faqUrl: ${AppConfigTool.configData?.faqUrl}")
            if (!TextUtils.isEmpty(data.url)){
                WebViewActivity.startWebView(this,data)
            }
        }
        findViewById<SingleItemArrowView>(R.id.svAbout).setOnClickListener {
            GATracker.getInstance(this).logEvent("setting_about")
            (TeacherApp.getInstance().moduleManager.getModule("IMeModule") as? IMeModule)?.startAbout(this)
        }
        // The zone string is cut to at most its first three characters. If it returned "+08:00",
        // for example, the label would read "GMT+08". A string shorter than three characters is
        // kept whole.
        var gmtTime = ApiTimeUtil.getLocaleTimeZone()
        var index = gmtTime.length
        if (gmtTime.length>3) index = 3
        gmtTime = gmtTime.substring(0,index);
        findViewById<SingleItemArrowView>(R.id.svTimeZone).textRight = "GMT${gmtTime}"
        // Puts the app version into the txt_app_version format string for the about row.
        findViewById<SingleItemArrowView>(R.id.svAbout).setTextRight(
            String.format(
                getString(R.string.txt_app_version), AppUtils.getAppVersion()
            )
        )

        findViewById<SingleItemArrowView>(R.id.svNotifications).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                GATracker.getInstance(this@SettingsActivity).logEvent("setting_notifications")
                TrackUtil.event("Me_page_click_action",
                    getSAEvent(VALUE_TO_NOTIFICATIONS,
                        getUserObj()?.status,
                        getUserObj()?.areaId?.toString()
                    )
                )
                startActivity(Intent(this@SettingsActivity,NotificationActivity::class.java))
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, not only at creation, so the dot clears after the user
        // reads notifications and comes back.
        if (hasReadNotification()){
            findViewById<View>(R.id.vNotificationPoint).visibility = View.GONE
        }else{
            findViewById<View>(R.id.vNotificationPoint).visibility = View.VISIBLE
        }

    }

    override fun getScreenName(): String = "setting"
}
