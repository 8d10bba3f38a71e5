/*
 * Declares the account module contract. It starts the sign-up, login, login-or-sign-up and
 * password-reset screens, and runs a login that takes an interview body plus an optional
 * consultant binding. It also logs into chat, keeps guide-played flags, the training email and a
 * cached user, and sends a check code.
 */
package com.evlario.module

import android.content.Context
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.AccountType
import com.evlario.old.model.CreateBindingBody
import com.evlario.old.model.InterviewLoginBody
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.SessionInfoBody

interface IAccountModule {
    companion object {

        /**
         * Equals the interface's simple name, which is the key ModuleManager's reified getModule
         * looks up.
         */
        const val moduleName = "IAccountModule"

    }

    /**
     * 开始注册
     */
    fun startSignUp(context: Context, accessID: String? = null, accountType: AccountType? = AccountType.NORMAL)

    /**
     * 开始登录
     */
    fun startLogin(
        context: Context,
        accessID: String? = null,
        accountType: AccountType? = AccountType.NORMAL,
        lastUser: String? = null
    )

    fun startLoginOrSignUp(context: Context, lastUser: String? = null)

    fun startForgetPwd(context: Context)

    /**
     * Results come back by path: consultantCallback gets a SessionInfoBody and interviewCallback
     * an InterviewLoginResult, and either may be null.
     */
    fun doLogin(
        activity: TeacherBaseActivity?,
        step1Body: Any?,
        interviewLoginBody: InterviewLoginBody,
        consultantBindingBody: CreateBindingBody?,
        consultantCallback: ApiCallback<SessionInfoBody>?,
        interviewCallback: ApiCallback<InterviewLoginResult>?
    )

    fun loginChat(username: String?, pwd: String?)

    fun isChoiceGuidePlayed(): Boolean
    fun saveChoiceGuidePlayed()

    fun isVideoGuidePlayed(): Boolean
    fun saveVideoGuidePlayed()

    fun getTrainingEmail(): String?
    fun saveTrainingEmail(email: String?)

    fun getLocalUser(): InterviewLoginResult?
    fun saveLocalUser(user: InterviewLoginResult?)
    fun removeLocalUser()

    fun sendCheckCode(email: String, callback: ApiCallback<VerifyCodeResult>, onlyInterview: Boolean)

    /**
     * Fields are var, so the error message and isInterview flag can change after construction.
     */
    data class VerifyCodeResult(var errorMsg: String?, var isInterview: Boolean)
}
