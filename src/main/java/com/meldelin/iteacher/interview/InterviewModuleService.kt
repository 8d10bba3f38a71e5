/*
 * Sends a candidate to the screen that matches their interview progress. Each start method builds
 * an explicit Intent for one activity and passes its inputs as extras under the companion keys,
 * which the target screens must read with the same names. transferByUserStatus is the dispatcher:
 * it switches on the status code and, for queue and waiting states, uses getScheduleStatus and
 * getInterviewTime to turn the same status into a result code and a time. stopInterview shows a
 * confirmation dialog whose optional extra button goes through backInterviewType, which opens the
 * interview choice screen only after the server call answers.
 */
package com.meldelin.iteacher.interview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evlario.module.IConsultantModule
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.InterviewType
import com.evlario.old.enums.OfferType
import com.evlario.old.enums.QuestionStatus
import com.evlario.old.enums.ScheduleStatus
import com.evlario.old.enums.StatusCode
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.model.ScheduleTime
import com.evlario.old.model.UserStatusResult
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R

/**
 * Holds no fields, so any instance behaves the same; every navigation call works through the
 * Context or Activity passed in.
 */
class InterviewModuleService : IInterviewModule {

    /**
     * Extra keys and codes shared with the target activities; changing a key here without changing
     * the reading side makes that screen see the extra as absent.
     */
    companion object {
        const val KEY_EMAIL = "email"
        const val KEY_RESCHEDULE_RESULT = "reschedule"
        const val KEY_GUIDE = "key_guide"
        /**
         * The only part values startGuideAutoInterview accepts.
         */
        const val GUIDE_PART1 = 1
        const val GUIDE_PART2 = 2
        const val GUIDE_PART3 = 3
        const val KEY_VIDEO_NUM = "key_video_num"
        const val KEY_CAN_CHANGE_INTERVIEW = "key_can_change_interview"
        const val KEY_USER_NAME = "key_user_name"

        const val KEY_OFFER_URL = "offer_url"

        const val KEY_STATUS_CODE = "key_status_code"
        const val KEY_LOCATION = "key_location"
        const val KEY_STATE = "key_state"
        const val KEY_SCHEDULE_RESULT = "schedule_result"
        const val KEY_SCHEDULE_TIME = "schedule_time"
        /**
         * Codes returned by getScheduleStatus; it returns -1 when none of these applies.
         */
        const val SCHEDULE_RESULT_FAIL = 0
        const val SCHEDULE_RESULT_SUCCESS = 1
        const val SCHEDULE_RESULT_WAIT = 2

        const val URL_SHARE_INTERVIEW = "https://recruit-portal.example/#/?fromWhere=autointerview"

        const val KEY_SAMPLE_LESSON = "sampleLesson"
        const val KEY_REFERRAL_CODE = "referral_code"

        const val VIDEO_GUIDE_PC = "http://media-cdn.example/con/recsrc/Howtoenterinterview.mp4"
        const val VIDEO_GUIDE_PART1 = "http://media-cdn.example/con/recsrc/questionBankCompress/Intro.mp4"
        const val VIDEO_GUIDE_PART2 = "http://media-cdn.example/con/recsrc/ProficiencyIntro.mp4"
        const val VIDEO_GUIDE_PART3 = "http://media-cdn.example/con/recsrc/questionBankCompress/Outro.mp4"
        const val IMAGE_BONUS =
            "https://static-assets.example/ext/test/Consultant%20app%20announcement/consultantAppoffer/offerBonusForm@3x.png"
    }

    override fun startInterviewHome(context: Context) {
        context.startActivity(Intent().apply {
            // CLEAR_TASK together with NEW_TASK empties the current task and starts the home
            // screen as its only activity, so Back cannot return to earlier flow screens; NEW_TASK
            // also lets a non-Activity Context start it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            setClass(context, HomeInterviewActivity::class.java)
        })
    }

    override fun startCreateProfile(context: Context, referralCode: String?) {
        context.startActivity(Intent().apply {
            setClass(context, CreateProfileActivity::class.java)
            // A null referralCode is still put, so the profile screen receives a null value under
            // this key.
            putExtra(KEY_REFERRAL_CODE, referralCode)
        })
    }

    override fun startChooseInterview(context: Context) {
        context.startActivity(Intent().apply {
            // If RockInterviewActivity is already in the task, the activities above it are
            // finished and it comes to the front.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            setClass(context, RockInterviewActivity::class.java)
        })
    }

    override fun startGuideAutoInterview(context: Context, part: Int) {
        // Checked before anything starts: part 2 opens the guide at its second part, while part 4
        // or 0 throws and opens nothing.
        if (part != GUIDE_PART1 && part != GUIDE_PART2 && part != GUIDE_PART3) {
            throw IllegalAccessException("part参数错误")
        }
        context.startActivity(Intent().apply {
            putExtra(KEY_GUIDE, part)
            setClass(context, GuideInterviewActivity::class.java)
        })
    }

    override fun startVideoInterview(
        context: Context,
        userName: String?,
        canChangeInterview: Boolean,
        videoNum: Int
    ) {
        context.startActivity(Intent().apply {
            setClass(context, VideoInterviewActivity::class.java)
            putExtra(KEY_USER_NAME, userName)
            putExtra(KEY_CAN_CHANGE_INTERVIEW, canChangeInterview)
            putExtra(KEY_VIDEO_NUM, videoNum)
        })
    }

    override fun startChoiceInterview(context: Context) {
        context.startActivity(Intent().apply {
            setClass(context, ChoiceInterviewActivity::class.java)
        })
    }

    override fun startInviteFriends(activity: Activity) {
        activity.startActivity(Intent().apply {
            setClass(activity, InviteFriendsActivity::class.java)
        })
        // Called right after startActivity so this transition slides the new screen in from the
        // bottom.
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_silent)
    }

    override fun startSpeakRecruiter(context: Context, isReschedule: Boolean) {
        context.startActivity(Intent().apply {
            setClass(context, SpeakRecruiterActivity::class.java)
            putExtra(KEY_RESCHEDULE_RESULT, isReschedule)
        })
    }

    override fun startGuidePCInterview(context: Context) {
        context.startActivity(Intent().apply {
            setClass(context, GuidePCInterviewActivity::class.java)
        })
    }

    override fun startSampleLesson(context: Context) {
        context.startActivity(Intent().apply {
            setClass(context, SampleLessonActivity::class.java)
        })
    }

    override fun startCheckOffer(context: Context, userStatus: UserStatusResult) {
        context.startActivity(Intent().apply {
            // Templates HK2020 and HK2021 open the web offer page with the agreement URL; any
            // other template id opens the native offer screen with only the email.
            if (userStatus.agreementTemplateId == OfferType.HK2020.type
                || userStatus.agreementTemplateId == OfferType.HK2021.type
            ) {
                putExtra(KEY_OFFER_URL, userStatus.agreementPageUrl)
                putExtra(KEY_EMAIL, userStatus.candidateInfo?.email)
                setClass(context, CheckWebOfferActivity::class.java)
            } else {
                putExtra(KEY_EMAIL, userStatus.candidateInfo?.email)
                setClass(context, CheckOfferActivity::class.java)
            }
        })
    }

    override fun startInterviewResult(
        context: Context,
        statusCode: Int,
        userName: String?,
        location: RegionInfoResult?,
        state: RegionInfoResult?
    ) {
        context.startActivity(Intent().apply {
            setClass(context, InterviewResultActivity::class.java)
            putExtra(KEY_STATUS_CODE, statusCode)
            // Location, state and name are put only when non-null, so the result screen finds them
            // missing rather than null.
            if (location != null) {
                putExtra(KEY_LOCATION, location)
            }
            if (state != null) {
                putExtra(KEY_STATE, state)
            }
            if (userName != null) {
                putExtra(KEY_USER_NAME, userName)
            }
        })
    }

    override fun startThankYou(context: Context) {
        context.startActivity(Intent().apply {
            setClass(context, ThankYouActivity::class.java)
        })
    }

    override fun startScheduleResult(context: Context, scheduleResult: Int, selectedTime: ScheduleTime?) {
        context.startActivity(Intent().apply {
            setClass(context, ScheduleResultActivity::class.java)
            putExtra(KEY_SCHEDULE_TIME, selectedTime)
            putExtra(KEY_SCHEDULE_RESULT, scheduleResult)
        })
    }

    /**
     * Shows a dialog asking whether to leave the interview; cancel only closes it, confirm closes
     * it and finishes the activity, and the recruiter option appears only when canChooseInterview
     * is true.
     */
    override fun stopInterview(activity: TeacherBaseActivity, canChooseInterview: Boolean) {
        CommDialog.Builder(activity)
            .setIcon(R.mipmap.icon_notice)
            .setBodyView(R.layout.view_stop_interview)
            .setCloseBtnEnabled(true)
            .setCommDialogListener(object : CommDialog.CommDialogListener {
                // Views are looked up with null-safe calls, so a view the layout lacks just gets
                // no listener.
                override fun onCreateBodyView(contentView: View?, commDialog: CommDialog) {

                    val tvCancel: TextView? = contentView?.findViewById(com.evlario.old.R.id.tvCancel)
                    val tvConfirm: TextView? = contentView?.findViewById(com.tutorabc.iTeach.R.id.tvConfirm)
                    val tvSpeakRecruiter: TextView? = contentView?.findViewById(R.id.tvSpeakRecruiter)
                    val gSpeakRecruiter: Group? = contentView?.findViewById(R.id.gSpeakRecruiter)
                    tvCancel?.setOnClickListener {
                        commDialog.dismiss()
                    }

                    tvConfirm?.setOnClickListener {
                        commDialog.dismiss()
                        activity.finish()
                    }
                    // GONE hides every view in the group and frees its space, so the dialog shows
                    // only cancel and confirm.
                    if (canChooseInterview) {
                        gSpeakRecruiter?.visibility = View.VISIBLE
                        tvSpeakRecruiter?.setOnClickListener {
                        commDialog.dismiss()
                        // The dialog is dismissed before the request starts, so the choice screen
                        // opens only if backInterviewType gets a response.
                        backInterviewType(activity)
                        }
                    } else {
                        gSpeakRecruiter?.visibility = View.GONE
                    }
                }
            })
            .build()
            .show()
    }

    override fun backInterviewType(baseActivity: TeacherBaseActivity) {
        // Only onResponse is overridden, so on a failed call the activity stays open and nothing
        // is started; super.onResponse runs first to keep the base callback handling.
        Api.getInstance().backInterviewType(baseActivity, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                // The choice screen is started before finish, while baseActivity can still launch
                // activities.
                startChooseInterview(baseActivity)
                baseActivity.finish()
            }
        })
    }

    override fun transferByUserStatus(userStatus: UserStatusResult?, context: Activity) {
        // A null userStatus gives a null code and falls to the empty else branch, starting
        // nothing; each non-null code branch lets Kotlin treat userStatus as non-null.
        when (userStatus?.statusCode) {
            // Both codes lead to profile creation, passing recomandCode on as the referral code.
            StatusCode.NO_ACTION.code, StatusCode.APPLING.code -> {
                startCreateProfile(context,userStatus.recomandCode)
            }
            StatusCode.SCHEDULING.code -> {
                //正在注册中
                startInterviewResult(context, StatusCode.SCHEDULING.code, null, null, null)
            }
            StatusCode.PREPARING.code -> {
                //选择面试
                startChooseInterview(context)
            }
            // Same destination as PREPARING.
            StatusCode.BOOK_INTERVIEW.code -> {//待预约面试
                startChooseInterview(context)
            }
            // getScheduleStatus returns SCHEDULE_RESULT_FAIL when queueStatus is FAIL and
            // SCHEDULE_RESULT_WAIT otherwise, so the result screen tells a failed queue from a
            // waiting one.
            StatusCode.INTERVIEW_QUEUE.code -> {
                if (userStatus?.queueStatus == ScheduleStatus.FAIL.status) {
                    //排队失败
                    startScheduleResult(context, getScheduleStatus(userStatus), getInterviewTime(userStatus))
                } else {
                    //排队中
                    startScheduleResult(
                        context,
                        getScheduleStatus(userStatus),
                        getInterviewTime(userStatus)
                    )
                }
            }
            StatusCode.WAIT_INTERVIEW.code -> {//待面试
                // AUTO interviews go to invite friends; for other types the result code is
                // SCHEDULE_RESULT_SUCCESS only for SPEAK_RECRUITER, so a video interview, for
                // example, reaches the result screen with -1.
                if (userStatus.candidateInfo?.interviewType == InterviewType.AUTO.type) {
                    //自动面试 VC
                    startInviteFriends(context)
                } else {
                    //视频面试/实时 AC
                    startScheduleResult(context, getScheduleStatus(userStatus), getInterviewTime(userStatus))
                }
            }
            StatusCode.AUTO_INTERVIEW.code -> {//自动面试中
                // NOT_DO and VIDEO_QUESTION start the guide at part 1, CHOICE_QUESTION at part 2
                // and DONE opens invite friends; any other question status starts nothing, and
                // part 3 is never requested here.
                when(userStatus.questionStatus){
                    QuestionStatus.NOT_DO.status,
                    QuestionStatus.VIDEO_QUESTION.status -> startGuideAutoInterview(context, GUIDE_PART1)
                    QuestionStatus.CHOICE_QUESTION.status -> startGuideAutoInterview(context, GUIDE_PART2)
                    QuestionStatus.DONE.status -> startInviteFriends(context)
                }
            }
            StatusCode.FAILED.code -> {
                //面试失败
                startInterviewResult(context, StatusCode.FAILED.code, null, null, null)
            }
            StatusCode.PASS.code -> {
                //面试通过
                startInterviewResult(context, StatusCode.PASS.code, null, null, null)
            }
            StatusCode.WAIT_AGREEMENT.code -> {
                //等待发放协议
                if(TextUtils.isEmpty(userStatus?.candidateInfo?.address)){
                    startInterviewResult(
                        context,
                        StatusCode.WAIT_AGREEMENT.code,
                        userStatus?.candidateInfo?.firstName,
                        RegionInfoResult( "",  userStatus?.candidateInfo?.locationCode,  userStatus?.candidateInfo?.location),
                        if(TextUtils.isEmpty(userStatus?.candidateInfo?.states) || TextUtils.isEmpty(userStatus?.candidateInfo?.stateCode)) null else RegionInfoResult("",  StringUtil.getIntFromStr(userStatus?.candidateInfo?.stateCode),  userStatus?.candidateInfo?.states)
                        )
                }else{
                    //待Offer未签
                    startCheckOffer(context, userStatus)
                }
            }
            StatusCode.HIRED.code -> {
                //转培训
                val module = BaseTeacherApp.getInstance().moduleManager
                    .getModule("IConsultantModule") as? IConsultantModule
                module?.startTraining(context,userStatus?.candidateInfo?.email?:"")
            }
            StatusCode.REJECTED.code -> {
                //感谢
                startThankYou(context)
            }
            else -> {

            }
        }
    }

    /**
     * 获取面试状态
     */
    override fun getScheduleStatus(userStatus: UserStatusResult?): Int {
        // Examples: INTERVIEW_QUEUE with a FAIL queue status gives 0, with any other queue status
        // 2; WAIT_INTERVIEW with SPEAK_RECRUITER gives 1; every other combination, and a null
        // userStatus, gives -1.
        return when (userStatus?.statusCode) {
            StatusCode.INTERVIEW_QUEUE.code -> {//排队中
                if (userStatus.queueStatus == ScheduleStatus.FAIL.status) {
                    SCHEDULE_RESULT_FAIL
                } else {
                    SCHEDULE_RESULT_WAIT
                }
            }
            StatusCode.WAIT_INTERVIEW.code ->
                if (userStatus.candidateInfo?.interviewType == InterviewType.SPEAK_RECRUITER.type)
                    SCHEDULE_RESULT_SUCCESS else -1
            else -> -1
        }
    }

    /**
     * Always returns a new ScheduleTime; for a null userStatus both its datetime and time zone are
     * null.
     */
    override fun getInterviewTime(userStatus: UserStatusResult?): ScheduleTime {
        return ScheduleTime(
            datetime = userStatus?.interviewTime,
            timeZone = userStatus?.timeZoneId
        )
    }
}
