/*
 * Declares the interview module contract. It derives a schedule status and time from a nullable
 * UserStatusResult, routes an activity by that status, and opens each interview-stage screen, from
 * choosing a type through results, scheduling and offer. Only backInterviewType has a body: it
 * chains an Api call to startChooseInterview, so implementers inherit that flow.
 */
package com.evlario.module

import android.app.Activity
import android.content.Context
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.model.ScheduleTime
import com.evlario.old.model.UserStatusResult

interface IInterviewModule {
    companion object {
        const val moduleName = "IInterviewModule"
    }
    fun getScheduleStatus(userStatus: UserStatusResult?): Int
    fun getInterviewTime(userStatus: UserStatusResult?): ScheduleTime?
    fun transferByUserStatus(userStatus: UserStatusResult?, context: Activity)
    fun startChooseInterview(context: Context)
    fun backInterviewType(baseActivity: TeacherBaseActivity) {
        // Nothing follows this call here; the chooser opens and the activity closes only inside
        // onResponse.
        Api.getInstance().backInterviewType(baseActivity, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                // Uses the captured baseActivity, not the callback's activity argument. It
                // launches the chooser before finishing, so the new screen starts from a live
                // activity.
                startChooseInterview(baseActivity)
                baseActivity.finish()
            }
        })
    }

    fun startChoiceInterview(context: Context)
    fun startVideoInterview(context: Context, userName: String?, canChangeInterview: Boolean, videoNum: Int)
    fun startSampleLesson(context: Context)
    fun startSpeakRecruiter(context: Context, isReschedule: Boolean)
    fun startCheckOffer(context: Context, userStatus: UserStatusResult)
    fun startCreateProfile(context: Context, referralCode: String?)
    fun startGuideAutoInterview(context: Context, part:Int)
    fun startGuidePCInterview(context: Context)
    fun startInviteFriends(activity: Activity)
    fun startInterviewHome(context: Context)
    fun startInterviewResult(context: Context, statusCode: Int, userName: String?, location: RegionInfoResult?, state: RegionInfoResult?)
    fun startScheduleResult(context: Context, scheduleResult: Int, selectedTime: ScheduleTime?)
    fun startThankYou(context: Context)
    fun stopInterview(activity: TeacherBaseActivity, canChooseInterview: Boolean)
}
