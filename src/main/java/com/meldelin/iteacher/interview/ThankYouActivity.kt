/*
 * Shows a thank-you screen that rechecks the user's status on every resume. Unless that status is
 * REJECTED, it opens the interview home through the interview module. Back presses call exit()
 * instead of the default back handling.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.StatusCode
import com.evlario.old.model.UserStatusResult
import com.meldelin.iteacher.R

class ThankYouActivity : InterviewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thank_you)
    }

    /**
     * Checking in onResume rather than onCreate means returning to this screen polls the status
     * again.
     */
    override fun onResume() {
        super.onResume()
        loadStatus()
    }

    private fun loadStatus() {
        Api.getInstance().getUserStatus(this, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatus: UserStatusResult) {
                super.onResponse(activity, userStatus)

                // Every status other than REJECTED navigates away; a rejected user stays on this
                // screen.
                if (userStatus.statusCode != StatusCode.REJECTED.code) {
                    val module = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
                    module?.startInterviewHome(this@ThankYouActivity)
                }

            }
        })
    }

    /**
     * Replaces the default back behaviour, so back never returns to the previous interview screen.
     */
    override fun onBackPressed() {
        exit()
    }
}
