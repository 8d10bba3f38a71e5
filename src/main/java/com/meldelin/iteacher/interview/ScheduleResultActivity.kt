/*
 * Shows the outcome of an interview booking and lets the user cancel or reschedule it. onCreate
 * reads the status and time from the intent and draws the screen. Each onResume asks the server
 * for the user's status and compares it with the stored one: if they differ, it opens the
 * interview home; if both are 1, it refreshes the time and then fetches the seconds remaining.
 * Button taps open a confirm dialog. For status 1, that action first goes through loadTimeDiff,
 * which enforces the same remaining-time limits that decide which buttons are enabled.
 */
package com.meldelin.iteacher.interview

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.model.InterviewInfoResult
import com.evlario.old.model.ScheduleTime
import com.evlario.old.model.UserStatusResult
import com.evlario.old.store.getLocalUser
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityScheduleResultBinding

/**
 * @Description: 預約面試結果
 */
class ScheduleResultActivity : InterviewBaseActivity(), View.OnClickListener {

    /**
     * Holds 0, 1 or 2 after onCreate, because getIntExtra falls back to 0. initUI and loadStatus
     * branch on this value, and the click handlers compare it with 1.
     */
    private var scheduleStatus: Int? = null
    /**
     * Replaced from the user status in loadStatus when the status is 1, so the screen can show a
     * newer time than the one passed in.
     */
    private var scheduleTime: ScheduleTime? = null
    /**
     * Passed to loadTimeDiff to only update button enabled states. It neither checks a limit nor
     * starts an action.
     */
    private var typeDefault: Int = 0   //預設
    /**
     * 3600 seconds. Rescheduling is refused when fewer seconds than this remain.
     */
    private val rescheduleTime: Int = 60 * 60  //可重新排程的最少剩餘秒數
    /**
     * 600 seconds. Cancelling is refused when fewer seconds than this remain.
     */
    private val cancelTime: Int = 10 * 60  //可取消排程的最少剩餘秒數
    private val typeReSchedule: Int = 1 //重新排程
    private val typeCancel: Int = 2 //取消排程

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityScheduleResultBinding>(this, R.layout.activity_schedule_result)
        binding.clickListener = this
        // A missing extra yields 0, which initUI draws as the third (icon_rebook) layout.
        this.scheduleStatus = intent.getIntExtra("schedule_result", 0)
        // The extra must be present: casting null to the non-null ScheduleTime type throws.
        this.scheduleTime = intent.getSerializableExtra("schedule_time") as ScheduleTime
        initUI()
    }

    /**
     * Fetches the seconds left before the interview, then acts by type. For typeReSchedule or
     * typeCancel, it checks the matching limit and proceeds. For any other type, it only sets
     * which buttons are enabled. Nothing happens when no local user id exists.
     */
    private fun loadTimeDiff(type: Int) {
        val userId = getLocalUser()?.userId
        userId?.let {
            Api.getInstance().getSecondsDiff(this, it, object : ApiCallback<InterviewInfoResult>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: InterviewInfoResult) {
                    super.onResponse(activity, responseBody)
                    if (type == typeReSchedule) {
                        // Elvis binds tighter than `<`, so a null diff counts as 0 and is refused.
                        // For example, a diff of 3000 is below 3600, so a toast appears and
                        // nothing else runs.
                        if (responseBody.secondsDiff ?: 0 < rescheduleTime) {
                            ToastUtil.show(R.string.cant_reschedule)
                            return
                        }
                    }

                    if (type == typeCancel) {
                        // Same check against 600 seconds. A diff of 590 shows the cant_cancel
                        // toast and returns before cancelSchedule.
                        if (responseBody.secondsDiff ?: 0 < cancelTime) {
                            ToastUtil.show(R.string.cant_cancel)
                            return
                        }
                    }

                    // Reached only after the matching limit passed. This launches the booking flow
                    // again and closes this screen.
                    if (type == typeReSchedule) {
                        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                                ?.let { (it as? IInterviewModule)?.startSpeakRecruiter(this@ScheduleResultActivity, true) }
                        finish()
                    } else if (type == typeCancel) {
                        cancelSchedule()
                    } else {
                        // A null diff leaves enabled states as they were. Above 3600 both actions
                        // are on. From 601 to 3600 only cancel is on. At 600 or below both are
                        // off. For example, 1800 enables cancel only.
                        responseBody.secondsDiff?.let {
                            if (it > rescheduleTime) {
                                // Both the frame and its text are toggled so their enabled states
                                // stay in step.
                                findViewById<FrameLayout>(R.id.flCancel).isEnabled = true
                                findViewById<TextView>(R.id.tvCancel).isEnabled = true
                                findViewById<FrameLayout>(R.id.flReschedule).isEnabled = true
                                findViewById<TextView>(R.id.tvReschedule).isEnabled = true
                            } else if (it > cancelTime) {
                                findViewById<FrameLayout>(R.id.flCancel).isEnabled = true
                                findViewById<TextView>(R.id.tvCancel).isEnabled = true
                                findViewById<FrameLayout>(R.id.flReschedule).isEnabled = false
                                findViewById<TextView>(R.id.tvReschedule).isEnabled = false
                            } else {
                                findViewById<FrameLayout>(R.id.flCancel).isEnabled = false
                                findViewById<TextView>(R.id.tvCancel).isEnabled = false
                                findViewById<FrameLayout>(R.id.flReschedule).isEnabled = false
                                findViewById<TextView>(R.id.tvReschedule).isEnabled = false
                            }
                        }
                    }

                }
            })
        }
    }

    /**
     * In both dialogs the negative (cancel_yes) button carries the action, and the positive
     * (cancel_no) button only dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                CommDialog.Builder(this)
                        .setIcon(R.mipmap.icon_check_reschedule)
                        .setMessage(R.string.confirm_cancel_interview)
                        .setPositiveButton(R.string.cancel_no, null)
                        .setNegativeButton(R.string.cancel_yes, View.OnClickListener {
                            // Only status 1 goes through the server time check. Other statuses
                            // cancel at once.
                            if (scheduleStatus == null || scheduleStatus != 1) {
                                cancelSchedule()
                            } else {
                                loadTimeDiff(typeCancel)
                            }
                        })
                        .build().show()
            }
            R.id.tvReschedule -> {
                CommDialog.Builder(this)
                        .setIcon(R.mipmap.icon_check_reschedule)
                        .setMessage(R.string.confirm_reschedule)
                        .setPositiveButton(R.string.cancel_no, null)
                        .setNegativeButton(R.string.cancel_yes, View.OnClickListener {
                            // Same split as cancel. With any status but 1, rescheduling skips the
                            // time limit and starts the booking flow directly.
                            if (scheduleStatus == null || scheduleStatus != 1) {
                                BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                                        ?.let { (it as? IInterviewModule)?.startSpeakRecruiter(this@ScheduleResultActivity, true) }
                                finish()
                            } else {
                                loadTimeDiff(typeReSchedule)
                            }
                        })
                        .build().show()
            }
            // ivSample is made visible only in the status 1 layout.
            R.id.ivSample -> showPCInterviewTips()
        }
    }

    /**
     * Runs after onCreate as well as on each return, so the server status is rechecked every time
     * the screen shows.
     */
    override fun onResume() {
        super.onResume()
        loadStatus()
    }

    /**
     * Derives the status from the user status through the interview module. If the module is
     * missing, the result is null, which never equals the stored Int, so the screen goes to the
     * interview home.
     */
    private fun loadStatus() {
        Api.getInstance().getUserStatus(this, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatus: UserStatusResult) {
                super.onResponse(activity, userStatus)
                val scheduleStatus = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                        ?.let { (it as? IInterviewModule)?.getScheduleStatus(userStatus) }

                // This opens the home screen without calling finish().
                if (this@ScheduleResultActivity.scheduleStatus != scheduleStatus) {  //狀態改變，就回到面試首頁
                    startInterviewHome()
                } else {
                    // Only status 1 refreshes the time, redraws, and then sets button enabled
                    // states from the server's seconds diff. Statuses 0 and 2 keep the layout from
                    // onCreate.
                    if (this@ScheduleResultActivity.scheduleStatus == 1) {                   //更新面試時間
                        this@ScheduleResultActivity.scheduleTime =
                                BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                                        ?.let { (it as? IInterviewModule)?.getInterviewTime(userStatus) }
                        initUI()
                        loadTimeDiff(typeDefault)
                    }
                }
            }
        })
    }

    /**
     * Sends the cancel request. The follow-up runs only in onResponse: it logs the event to both
     * trackers, opens interview selection and closes this screen.
     */
    private fun cancelSchedule() {
        Api.getInstance().cancelSchedule(this, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                GATracker.getInstance(this@ScheduleResultActivity).logEvent("schedule_cancel")
                TrackUtil.event("Function_Click",
                        "{\"detailId\":\"1102\",\"Function_Name\":\"Interview_Cancel\"}")
                BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                        ?.let { (it as? IInterviewModule)?.startChooseInterview(this@ScheduleResultActivity) }
                finish()
            }
        })
    }

    //面試影片注意事項
    private fun showPCInterviewTips() {
        // Builds a dialog whose body view is filled in onCreateBodyView, after the layout is
        // inflated, so the two tip TextViews can be found there.
        CommDialog.Builder(this)
                .setIcon(R.mipmap.icon_interview_tips)
                .setBodyView(R.layout.view_interview_tips)
                .setCommDialogListener(object : CommDialog.CommDialogListener {
                    override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                        val tvTip1 = contentView?.findViewById<TextView>(R.id.tvPCTip1)
                        val tvTip2 = contentView?.findViewById<TextView>(R.id.tvPCTip2)
                        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
                        tvTip1?.movementMethod = LinkMovementMethod.getInstance()
                        tvTip2?.movementMethod = LinkMovementMethod.getInstance()
                        // Three string parts, the middle one padded with spaces, with per-part
                        // colours and size factors. The ClickableSpan opens the sample lesson.
                        tvTip1?.text =
                                StringUtil.registerSpannableString(
                                        this@ScheduleResultActivity,
                                        getString(R.string.pc_tip1_1),
                                        " " + getString(R.string.pc_tip1_2) + " ",
                                        getString(R.string.pc_tip1_3),
                                        R.color.color_black_text,
                                        R.color.color_et_bottom_line,
                                        R.color.color_black_text,
                                        1f,
                                        1f,
                                        1f,
                                        null,
                                        object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                showSampleLesson()
                                            }
                                        }, null, null, null, null
                                )

                        // Built the same way as the first tip, but its ClickableSpan opens the PC
                        // interview guide.
                        tvTip2?.text =
                                StringUtil.registerSpannableString(
                                        this@ScheduleResultActivity,
                                        getString(R.string.pc_tip2_1),
                                        " " + getString(R.string.pc_tip2_2) + " ",
                                        getString(R.string.pc_tip2_3),
                                        R.color.color_black_text,
                                        R.color.color_et_bottom_line,
                                        R.color.color_black_text,
                                        1f,
                                        1f,
                                        1f,
                                        null,
                                        object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                showPCInterviewVideo()
                                            }
                                        }, null, null, null, null
                                )
                    }
                })
                .setMessage(R.string.interview_tips)
                .setPositiveButton(R.string.change_ok, null)
                .build()
                .show()
    }

    //觀看PC面試影片
    internal fun showPCInterviewVideo() {
        // Does nothing if the interview module is absent or is not an IInterviewModule.
        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                ?.let { (it as? IInterviewModule)?.startGuidePCInterview(this) }
    }

    //觀看範例教學影片
    internal fun showSampleLesson() {
        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                ?.let { (it as? IInterviewModule)?.startSampleLesson(this) }
    }

    /**
     * Fills the icon, title and content for statuses 1, 2 and 0. Any other value leaves the views
     * untouched. Only statuses 2 and 0 set the cancel and reschedule frames' visibility.
     */
    private fun initUI() {
        when (this.scheduleStatus) {
            1 -> {
                findViewById<ImageView>(R.id.ivRebook).setImageResource(R.mipmap.icon_check_interview_time)
                findViewById<TextView>(R.id.tvRebookTitle).setText(R.string.schedule_interview_success_title)
                // Splits datetime into a date part and a time part so each can be styled
                // separately.
                val date = StringUtil.getYMD(this.scheduleTime?.datetime)
                val time = StringUtil.formatHMA(this.scheduleTime?.datetime)
                val content = getString(R.string.schedule_interview_success_content, "\n\n" + this.scheduleTime?.timeZone)
                // The time gets the larger 2.286 size factor and bold, the date gets 1.286 and
                // bold, and the content keeps 1.
                findViewById<TextView>(R.id.tvRebookContent).text =
                        StringUtil.registerSpannableString(
                                this@ScheduleResultActivity,
                                date,
                                "\n" + time,
                                content,
                                R.color.color_et_bottom_line,
                                R.color.color_red_text,
                                R.color.color_black_text,
                                1.286f,
                                2.286f,
                                1f,
                                null,
                                null,
                                null, Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD, null)
                findViewById<ImageView>(R.id.ivSample).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRebookTip).visibility = View.GONE
            }
            2 -> {
                findViewById<ImageView>(R.id.ivRebook).setImageResource(R.mipmap.icon_time_waiting)
                findViewById<TextView>(R.id.tvRebookTitle).setText(R.string.schedule_interview_wait_title)
                // Status 2 shows the full date-time and time zone on one string and makes both
                // cancel and reschedule frames visible.
                val content = getString(R.string.schedule_interview_wait_content, StringUtil.formatYMDHMA(this.scheduleTime?.datetime)
                        + "\n" + this.scheduleTime?.timeZone)
                findViewById<TextView>(R.id.tvRebookContent).text = content
                findViewById<FrameLayout>(R.id.flCancel).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivSample).visibility = View.GONE
                findViewById<TextView>(R.id.tvRebookTip).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.flReschedule).visibility = View.VISIBLE
            }
            0 -> {
                findViewById<ImageView>(R.id.ivRebook).setImageResource(R.mipmap.icon_rebook)
                findViewById<TextView>(R.id.tvRebookTitle).setText(R.string.schedule_interview_fail_title)
                // Status 0 offers only rescheduling: the cancel frame is hidden.
                val content = getString(R.string.schedule_interview_fail_content, StringUtil.formatYMDHMA(this.scheduleTime?.datetime)
                        + "\n" + this.scheduleTime?.timeZone)
                findViewById<TextView>(R.id.tvRebookContent).text = content
                findViewById<FrameLayout>(R.id.flCancel).visibility = View.GONE
                findViewById<ImageView>(R.id.ivSample).visibility = View.GONE
                findViewById<TextView>(R.id.tvRebookTip).visibility = View.GONE
                findViewById<FrameLayout>(R.id.flReschedule).visibility = View.VISIBLE
            }
        }
    }

    private fun startInterviewHome() {
        BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                ?.let { (it as? IInterviewModule)?.startInterviewHome(this@ScheduleResultActivity) }
    }

    /**
     * super is not called, so Back never runs the default handling here. It only opens the
     * interview home.
     */
    override fun onBackPressed() {
        startInterviewHome()
    }
}
