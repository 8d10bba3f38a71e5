/*
 * Shows the training screen to a consultant whose status is still training, and checks again each
 * time the screen comes back to the foreground. onCreate shows the email passed in and sets up a
 * logout dialog that asks for confirmation. onResume skips the check on its first call, then
 * updates the account label from stored data. checkStatus picks one of two checks, and both lead
 * to getBaseData. getBaseData fetches session info; once the status is no longer training, it
 * passes control to the consultant module and closes this screen.
 */
package com.meldelin.iteacher.consultant

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evlario.module.IAccountModule
import com.evlario.module.IConsultantModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.ConsultantStatus
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.model.UserTypeResult2
import com.evlario.old.store.getSession
import com.evlario.old.store.userResp
import com.evlario.old.store.logout
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

/**
 * 培训页
 */
class TrainingActivity : InterviewBaseActivity() {
    /**
     * Starts as true so the onResume that follows onCreate does not query the server. Every later
     * resume, such as a return from the background, calls checkStatus.
     */
    private var isInit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_training)
        val email = intent.getStringExtra("email")
        val accountTv = findViewById<TextView>(R.id.account)
        // The extra may be null, so the label can stay empty until onResume fills it from stored
        // data.
        accountTv.text = email
        val tvLogout = findViewById<TextView>(R.id.tvLogout)
        tvLogout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                CommDialog.Builder(this@TrainingActivity)
                    .setNegativeButton()
                    .setPositiveButton(R.string.change_ok,
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // Logout runs only when the user presses the positive button to
                                // confirm.
                                logout(this@TrainingActivity)
                            }
                        }
                    )
                    .setMessage(R.string.tip_logout)
                    .build().show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The network callbacks started by checkStatus finish later, so the label below shows the
        // stored data as it is at this resume.
        if (!isInit) checkStatus() else isInit = false
        val instance = TeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        var userModule: IAccountModule? = null
        if (module is IAccountModule) userModule = module

        val localUser: InterviewLoginResult? = userModule?.getLocalUser()
        val userResp: SessionInfoBody? = userResp
        val accountTv = findViewById<TextView>(R.id.account)
        // The local user's email comes first. The session body's email is used only when the first
        // is empty. If both are empty, the label keeps its earlier text.
        if (!TextUtils.isEmpty(localUser?.userEmail)) {
            accountTv.text = localUser?.userEmail
        } else if (!TextUtils.isEmpty(userResp?.email)) {
            accountTv.text = userResp?.email
        }
    }

    private fun checkStatus() {
        val instance = TeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val userModule = module as? IAccountModule?

        val userResult: InterviewLoginResult? = userModule?.getLocalUser()
        val userResp: SessionInfoBody? = userResp
        val session: String? = getSession()
        // This branch runs when startTraining has stored an email and a local user exists. If the
        // user-type lookup returns a non-empty consn, it goes on to getBaseData. An empty consn
        // ends the check quietly.
        if (!TextUtils.isEmpty(userModule?.getTrainingEmail()) && userResult != null) {
            Api.getInstance().loadUserType(
                userModule?.getTrainingEmail(),
                object : ApiCallback<UserTypeResult2>() {
                    override fun onResponse(activity: TeacherBaseActivity?, responseBody: UserTypeResult2) {
                        if (!TextUtils.isEmpty(responseBody.consn)) {
                            getBaseData()
                        }
                    }
                })
        } else if (!TextUtils.isEmpty(userResp?.conSn) && !TextUtils.isEmpty(session)) {
            // This branch needs a stored serial and session, and acts only while the stored status
            // still reads training; otherwise the check does nothing.
            if (TextUtils.equals(
                    userResp?.status?.toLowerCase(),
                    ConsultantStatus.TRAINING.value.toLowerCase()
                )
            ) {
                // Both success and failure go on to getBaseData, so a failed refresh still reads
                // session info again with the current session.
                Api.getInstance().refreshSession(object : ApiCallback<Any?>() {
                    override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any?) {
                        getBaseData()
                    }

                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        getBaseData()
                    }
                })
            }
        }
    }

    private fun getBaseData() {
        Api.getInstance()
            .getSessionInfo(this, object : ApiCallback<SessionInfoBody>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: SessionInfoBody) {
                    super.onResponse(activity, responseBody)
                    val conSN = responseBody.conSn
                    //响应后检测咨询师的状态，不再是培训时离开培训页
                    if (conSN != null && !TextUtils.equals(
                            responseBody.status?.toLowerCase(),
                            ConsultantStatus.TRAINING.value.toLowerCase()
                        )
                    ) {
                        // 进入咨询师界面
                        val instance = TeacherApp.getInstance()
                        val module = instance.moduleManager.getModule("IConsultantModule")
                        val consultantModule = module as? IConsultantModule
                        // A null email is passed as an empty string, and in that case
                        // startConsultant's main path skips chat login.
                        consultantModule?.startConsultant(
                            this@TrainingActivity,
                            responseBody,
                            responseBody.email ?: "",
                            conSN
                        )
                        // Finishing removes the training screen, so back navigation from the next
                        // screen does not return here.
                        finish()
                    }
                }
            })
    }

    override fun onBackPressed() {
        // Back presses call the base activity's exit() instead of the default back handling.
        exit()
    }
}
