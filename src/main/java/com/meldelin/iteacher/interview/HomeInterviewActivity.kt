/*
 * Interview home screen that reloads the user status each time it resumes and lights either the
 * interview indicator or the offer indicator depending on the flow phase. Tapping the logout view
 * asks for confirmation before logging out. Any other tap reloads the status and lets the
 * interview module route the user by it. Back calls exit.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.FlowPhaseCode
import com.evlario.old.model.UserStatusResult
import com.evlario.old.store.logout
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityInterviewHomeBinding

class HomeInterviewActivity : InterviewBaseActivity(), View.OnClickListener {
    /**
     * Set by init during onCreate, so it can be read from that point on.
     */
    lateinit var binding: ActivityInterviewHomeBinding
    /**
     * Updated only by the resume-time load; the click-time load routes the user without storing
     * the result.
     */
    var userStatus: UserStatusResult? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the indicators every time the screen comes back to the foreground.
        loadStatus(false)
    }

    private fun init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interview_home)
        binding.clickListener = this
    }

    /**
     * When needTransfer is true the status is handed to the interview module for routing; when it
     * is false only the indicators are updated.
     */
    private fun loadStatus(needTransfer: Boolean) {
        Api.getInstance().getUserStatus(this, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatusResult: UserStatusResult) {
                super.onResponse(activity, userStatusResult)
                if (needTransfer) {
                    val interviewModule = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
                    interviewModule?.transferByUserStatus(userStatusResult, this@HomeInterviewActivity)
                } else {
                    processUserStatus(userStatusResult)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.tutorabc.iTeach.R.id.tvLogout -> {
                // Only the positive button logs out; the negative button is left with its default
                // setup.
                CommDialog.Builder(this)
                    .setNegativeButton()
                    .setPositiveButton(R.string.change_ok, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            logout(this@HomeInterviewActivity)
                        }
                    })
                    .setMessage(R.string.tip_logout).build().show()
            }
            else -> loadStatus(true)
        }
    }

    private fun processUserStatus(userStatusResult: UserStatusResult) {
        userStatus = userStatusResult
        // A phase that matches none of these codes leaves both binding flags as they were.
        when (userStatusResult.flowPhaseCode) {
            FlowPhaseCode.PERSONAL_INFO.code, FlowPhaseCode.PREPARE_INTERVIEW.code -> {
                binding.offerLight = false
                binding.interviewLight = true
            }
            FlowPhaseCode.OFFER_JOIN.code -> {
                binding.offerLight = true
                binding.interviewLight = false
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; exit handles the back press instead.
        exit()
    }
}
