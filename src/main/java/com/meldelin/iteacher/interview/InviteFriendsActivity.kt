/*
 * Shows the last step of an interview flow, where the user can invite friends or finish. onCreate
 * binds the layout, marks the first two progress steps as done and wires the Done button. onResume
 * picks the tip text by the current date, and on every resume after the first it re-queries the
 * user status, which may send the user back to the interview home. Tapping invite copies a share
 * link to the clipboard and opens a dialog whose confirm button passes the same link to ShareTool.
 * Leaving always finishes the activity with a slide-down animation.
 */
package com.meldelin.iteacher.interview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.InterviewType
import com.evlario.old.enums.QuestionStatus
import com.evlario.old.enums.StatusCode
import com.evlario.old.model.UserStatusResult
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityInviteFriendsBinding
import com.meldelin.iteacher.share.ShareTool

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class InviteFriendsActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {
    /**
     * Stays true until the first onResume, which runs right after onCreate, so only later returns
     * to this screen trigger loadStatus.
     */
    var isInit = true
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvInvite -> copyShareTextToClipboard()
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityInviteFriendsBinding>(this, R.layout.activity_invite_friends)
        // The layout's invite view routes its clicks through this listener to onClick, which
        // handles only tvInvite.
        binding.clickListener = this
        setTopProgress()
        // With the toolbar back button hidden, the user leaves through tvDone or system back, and
        // both end in the overridden onBackPressed.
        toolBarBack?.visibility = View.GONE
        findViewById<TextView>(R.id.tvDone).setOnClickListener {
            GATracker.getInstance(this).logEvent("rock_interview_done")
            TrackUtil.event("Function_Click", "{\"detailId\":\"1005\",\"Function_Name\":\"Interview_Done\"}");
            onBackPressed()
        }
    }


    /**
     * Judges the date on the Asia/Shanghai calendar whatever the device zone is. Calendar.MONTH is
     * zero-based, so the code compares it with the Calendar.FEBRUARY constant. The day range
     * 11..17 is inclusive, a seven-day span in which the alternate tip string is shown.
     */
    private fun setTip() {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        calendar.time = Date()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        if (year == 2021 && month == Calendar.FEBRUARY && (day in 11..17)) {
            findViewById<TextView>(R.id.tvAllDoneTip).setText(R.string.all_done_tip_2021)
        } else {
            findViewById<TextView>(R.id.tvAllDoneTip).setText(R.string.all_done_tip)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            isInit = false
        } else {
            loadStatus()
        }
        // Runs on every resume, including the first, so the tip can switch when the day enters or
        // leaves the span while the screen stays open.
        setTip()
    }

    private fun loadStatus() {
        // Only the success callback is overridden here, so a failed status request leaves the user
        // on this screen.
        Api.getInstance().getUserStatus(this, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, t: UserStatusResult) {
                super.onResponse(activity, t)
                // Go back to the interview home unless the automatic interview is pending or its questions are done
                if (!((t.statusCode == StatusCode.WAIT_INTERVIEW.code && t.candidateInfo?.interviewType == InterviewType.AUTO.type) || (t.statusCode == StatusCode.AUTO_INTERVIEW.code && t.questionStatus == QuestionStatus.DONE.status))){
                    BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                        ?.let { (it as? IInterviewModule)?.startInterviewHome(this@InviteFriendsActivity) }
                }
            }
        })
    }

    /**
     * Swaps the numbered labels of steps 1 and 2 for their images to show they are complete, and
     * disables the step 3 label. It must run after setContentView in onCreate, because before that
     * findViewById finds no views.
     */
    private fun setTopProgress() {
        findViewById<TextView>(R.id.tvStep1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep2).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep3).isEnabled = false
        findViewById<TextView>(R.id.vStep1Progress).isEnabled = true
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_rock_interview).setTextColor(resources.getColor(R.color.color_primary))
    }

    /**
     * Logs the invite click to both trackers, then puts the link on the clipboard as a URI clip.
     * The link string is written out twice, here and in the share call, so a change must be made
     * in both places.
     */
    private fun copyShareTextToClipboard() {
        GATracker.getInstance(this).logEvent("rock_interview_invite_friends")
        TrackUtil.event("Function_Click", "{\"detailId\":\"1004\",\"Function_Name\":\"Interview_Invite\"}");
        val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取剪贴板管理器：
        clip.setPrimaryClip(ClipData.newRawUri("Label", Uri.parse("https://join.company.example/#/?fromWhere=autointerview")))
        CommDialog.Builder(this)
            .setIcon(R.mipmap.icon_share_link)
            .setMessage(R.string.share_tip)
            .setPositiveButton(
                R.string.change_ok,
                View.OnClickListener {
                    // The empty title and text arguments mean only the link is passed to the share
                    // call.
                    ShareTool.doShare(
                        this,
                        "",
                        "",
                        "https://join.company.example/#/?fromWhere=autointerview",
                    )
                })
            .build().show()
    }

    override fun onBackPressed() {
        // overridePendingTransition is called right after finish so the slide-out-to-bottom
        // animation replaces the default exit.
        finish()
        overridePendingTransition(R.anim.slide_silent, R.anim.slide_out_to_bottom)
    }

    override fun getScreenName(): String {
        // The GAScreenView screen name for this page, which matches the rock_interview prefix of
        // the logged events.
        return "rock_interview"
    }
}
