/*
 * Connects the account module interface to the older app. It opens the login, sign-up and
 * password-reset screens, and keeps the interview user and two guide flags in
 * SharedPreferencesHelper. It also runs two network flows on RxJava 1, with the blocking Api calls
 * on the io scheduler and only the final observers on the main thread. sendCheckCode asks the old
 * platform first and falls back to the interview platform. doLogin runs a consultant step first,
 * then either the interview login or a session-info fetch with optional binding, and hands the
 * mixed result types to one of two callbacks.
 */
package com.evlario.account

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.evlario.module.IAccountModule
import com.evlario.module.IOldAppModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.LoginChatTool
import com.evlario.old.SharedPreferencesHelper
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.AccountType
import com.evlario.old.enums.ConsultantLoginCode
import com.evlario.old.enums.ConsultantStatus
import com.evlario.old.enums.LoginType
import com.evlario.old.model.ConLoginBody
import com.evlario.old.model.ConLoginResult
import com.evlario.old.model.ConnResult
import com.evlario.old.model.CreateBindingBody
import com.evlario.old.model.ForgetPasswordBody
import com.evlario.old.model.GetConSnBody
import com.evlario.old.model.InterviewLoginBody
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.QueryBindingBody
import com.evlario.old.model.SendCheckCodeBody
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.store.saveSession
import com.evlario.old.utils.Md5Encrypt
import java.util.Locale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * localUser and the last-click time live in this instance, so the cache and the throttle only hold
 * across calls made on the same object.
 */
class AccountModuleService : IAccountModule {

    companion object {
        const val minPasswordLength = 6
        const val maxPasswordLength = 20
        const val minEmailLength = 4

        const val ID_NO_ERROR = 0

        /**
         * Interview-platform reply code that counts as a sent code even when success is false.
         */
        const val CODE_EMAIL_SENT = 43010
        /**
         * Old-platform reply code that makes sendCheckCode retry on the interview platform.
         */
        const val CODE_EMAIL_NOT_EXIST = 1006

        /**
         * Intent extra keys written by startLogin and startSignUp; startLoginOrSignUp writes the
         * same "lastUser" key as a literal.
         */
        const val KEY_ACCESS_ID = "accessID"
        const val KEY_LAST_USER = "lastUser"
        const val KEY_ACCOUNT_TYPE = "accountType"
    }

    /**
     * Cache of the stored interview user; while it is null, getLocalUser reads the preferences
     * again on every call.
     */
    private var localUser: InterviewLoginResult? = null

    //保存上次点击的时间
    private var startLoginSignUpTime: Long? = null
    /**
     * Throttle window in milliseconds for startLoginOrSignUp.
     */
    private val maxStartLoginSignUpTime = 2000

    /**
     * Every tap, accepted or dropped, moves the stamp. Taps at 0, 1500 and 3000 ms go like this:
     * the first opens the screen, the second is dropped and sets the stamp to 1500, and the third
     * is dropped too because 3000 - 1500 = 1500 ≤ 2000. A tap is accepted only after 2000 ms with
     * no taps at all.
     */
    override fun startLoginOrSignUp(context: Context, lastUser: String?) {
        if (startLoginSignUpTime == null) {
            startLoginSignUpTime = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - startLoginSignUpTime!! <= maxStartLoginSignUpTime) {
            startLoginSignUpTime = System.currentTimeMillis()
            return //设置2秒内只能点一次，防止多次打开LoginSignUpActivity
        }
        startLoginSignUpTime = System.currentTimeMillis()
        var intent = Intent()
        lastUser?.let { intent.putExtra("lastUser",it) }
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes the
        // activities already in that task, so the login/sign-up screen is left alone in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setClass(context, LoginSignUpActivity::class.java)
        context.startActivity(intent)
    }

    override fun startLogin(context: Context, accessID: String?, accountType: AccountType?, lastUser: String?) {
        val intent = Intent()
        // CLEAR_TOP closes the activities above an existing LoginActivity instead of stacking
        // another copy on top.
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (accessID != null) {
            intent.putExtra(KEY_ACCESS_ID, accessID)
        }
        if (lastUser != null) {
            intent.putExtra(KEY_LAST_USER, lastUser)
        }
        // A missing account type falls back to NORMAL, so the extra is always present; startSignUp
        // does the same.
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType ?: AccountType.NORMAL)
        intent.setClass(context, LoginActivity::class.java)
        context.startActivity(intent)
    }

    override fun startSignUp(context: Context, accessID: String?, accountType: AccountType?) {
        val intent = Intent()
        if (accessID != null) {
            intent.putExtra(KEY_ACCESS_ID, accessID)
        }

        intent.setClass(context, SignUpActivity::class.java)
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType ?: AccountType.NORMAL)
        context.startActivity(intent)
    }

    override fun startForgetPwd(context: Context) {
        // The module is looked up by name; if it is not registered or is not an IOldAppModule,
        // nothing happens.
        val oldModule = BaseTeacherApp.getInstance().moduleManager.getModule("IOldAppModule") as? IOldAppModule

        if (oldModule != null) {
            oldModule.startInputEmailActivity(context)
        }
    }

    override fun loginChat(username: String?, pwd: String?) {
        // sLoginNum is reset to zero before every login call.
        LoginChatTool.sLoginNum = 0
        LoginChatTool.login(true, username, pwd, null)
    }

    /**
     * Lazy read: the first call loads the stored object under "InterviewUser", and later calls
     * return the cache.
     */
    override fun getLocalUser(): InterviewLoginResult? {
        if (localUser == null)
            localUser = SharedPreferencesHelper.getObject("InterviewUser", InterviewLoginResult::class.java)
        return localUser
    }

    /**
     * Cache and store are written together. Passing null leaves the cache empty, so the next
     * getLocalUser reads the store again.
     */
    override fun saveLocalUser(user: InterviewLoginResult?) {
        localUser = user
        SharedPreferencesHelper.saveObject("InterviewUser", user)
    }

    override fun saveTrainingEmail(email: String?) {
        SharedPreferencesHelper.saveObject("TRAINING_EMAIL", email)
    }

    override fun getTrainingEmail(): String? {
        return SharedPreferencesHelper.getObject("TRAINING_EMAIL", String::class.java)
    }

    /**
     * Clears both copies, so getLocalUser afterwards reads from a store that no longer holds the
     * user.
     */
    override fun removeLocalUser() {
        localUser = null
        SharedPreferencesHelper.remove("InterviewUser")
    }

    /**
     * The flag is written with saveObject and read back with getBooleanValue under the same key;
     * this class never clears it.
     */
    override fun saveVideoGuidePlayed() {
        SharedPreferencesHelper.saveObject("videoGuidePlayer", true)
    }

    override fun isVideoGuidePlayed(): Boolean {
        return SharedPreferencesHelper.getBooleanValue("videoGuidePlayer")
    }

    override fun saveChoiceGuidePlayed() {
        SharedPreferencesHelper.saveObject("choiceGuidePlayer", true)
    }

    override fun isChoiceGuidePlayed(): Boolean {
        return SharedPreferencesHelper.getBooleanValue("choiceGuidePlayer")
    }

    /**
     * The old platform is tried first. An unknown email, or onlyInterview, moves the request to
     * the interview platform. The callback receives onFailure for a non-empty error message and
     * onResponse otherwise, on the main thread.
     */
    override fun sendCheckCode(email: String,
                               callback: ApiCallback<IAccountModule.VerifyCodeResult>, onlyInterview: Boolean) {
        val sendCheckCodeBody = SendCheckCodeBody()
        sendCheckCodeBody.email = email
        Observable.create<ConnResult> { subscriber ->
            if (onlyInterview) {
                // Emitting null skips the old platform; the flatMap below treats null exactly like
                // CODE_EMAIL_NOT_EXIST.
                subscriber.onNext(null)
            } else {
                // Blocking call; it runs on the io scheduler chosen by subscribeOn.
                val result = Api.getInstance().sendCheckCode(sendCheckCodeBody)
                subscriber.onNext(result)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { con ->
                    //先验证老应用
                    if (con == null || con.code == CODE_EMAIL_NOT_EXIST) {
                        // Only a null reply or CODE_EMAIL_NOT_EXIST reaches the interview
                        // platform; any other old-platform reply ends the flow with that reply.
                        createInterviewSendCheckCode(email)
                    } else {
                        Observable.create { subscriber ->
                            val error = if (con.success) "" else con.message
                            // The old-platform result holds an empty error on success, otherwise
                            // the server message, and false as its second argument; the interview
                            // path passes true.
                            subscriber.onNext(IAccountModule.VerifyCodeResult(error, false))
                            subscriber.onCompleted()
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<IAccountModule.VerifyCodeResult> {
                    override fun onNext(result: IAccountModule.VerifyCodeResult) {
                        // Only errorMsg decides between onFailure and onResponse.
                        if (!TextUtils.isEmpty(result.errorMsg)) {
                            callback.onFailure(null, result.errorMsg!!)
                        } else {
                            callback.onResponse(null, result)
                        }
                    }

                    override fun onCompleted() {}

                    override fun onError(error: Throwable?) {
                        // A thrown error without a message, such as an interview reply with a null
                        // message, is reported as network_anomaly.
                        var errorMsg = BaseTeacherApp.getInstance().getString(R.string.network_anomaly)
                        if (error != null && !TextUtils.isEmpty(error.message)) {
                            errorMsg = error.message!!
                        }
                        callback.onFailure(null, errorMsg)

                    }
                })

    }

    private fun createInterviewSendCheckCode(email: String): Observable<IAccountModule.VerifyCodeResult> {
        val body = ForgetPasswordBody.Body(email)
        //老平台验证失败 需要再验证新平台
        return Observable.create { subscriber ->
            val result = Api.getInstance().sendInterviewCheckCode(ForgetPasswordBody(body))
            // Either success or CODE_EMAIL_SENT counts as sent. Any other reply, or no reply at
            // all, becomes an error carrying the reply message.
            if (result?.success == true || result?.code == CODE_EMAIL_SENT) {
                subscriber.onNext(IAccountModule.VerifyCodeResult("", true))
                subscriber.onCompleted()
            } else {
                subscriber.onError(Throwable(result?.message))
            }
        }

    }

    /**
     * Step 1 talks to the consultant platform. An empty string from it leads to the interview
     * login; a non-empty one leads to session info and then binding or plain entry. onNext sorts
     * results by type: String goes to interviewCallback failure, SessionInfoBody to
     * consultantCallback, and InterviewLoginResult to interviewCallback success.
     */
    override fun doLogin(activity: TeacherBaseActivity?, step1Body: Any?,
                         interviewLoginBody: InterviewLoginBody,
                         consultantBindingBody: CreateBindingBody?,
                         consultantCallback: ApiCallback<SessionInfoBody>?,
                         interviewCallback: ApiCallback<InterviewLoginResult>?) {
        // Shown on the caller's thread before any work starts; both onCompleted and onError
        // dismiss it.
        activity?.showLoading()
        createStep1Observable(step1Body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { errorStr -> if (TextUtils.isEmpty(errorStr)) {
                    createInterviewLoginObservable(interviewLoginBody, consultantBindingBody)
                } else {
                    createBaseDataObservable(errorStr, consultantBindingBody)
                }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<Any?> {
                    override fun onNext(result: Any?) {
                        // A null result comes from an interview login without a reply or with a
                        // null message.
                        if (result == null) {
                            interviewCallback?.onFailure(activity, BaseTeacherApp.getInstance().getString(R.string.network_anomaly))
                            return
                        }
                        if (result is String) {
                            //老平台登陆失败 或 error
                            interviewCallback?.onFailure(activity, result)
                        } else if (result is SessionInfoBody) {
                            // The status is compared lower-cased, so "Close" and "CLOSE" both
                            // match CLOSE and both lead to access_denied.
                            val status = result.status?.lowercase(Locale.getDefault())
                            if (status == ConsultantStatus.CLOSE.value.lowercase(Locale.getDefault()) || status == ConsultantStatus.INVALID.value.lowercase(Locale.getDefault())) {
                                consultantCallback?.onFailure(activity, BaseTeacherApp.getInstance().getString(R.string.access_denied))

                            } else {
                                consultantCallback?.onResponse(activity, result)
                            }

                        } else if (result is InterviewLoginResult) {
                            interviewCallback?.onResponse(activity, result)
                        }

                    }

                    override fun onCompleted() {
                        activity?.dimissLoading()
                    }

                    override fun onError(error: Throwable?) {
                        activity?.dimissLoading()
                        val errorMsg = if (error == null || TextUtils.isEmpty(error.message)) BaseTeacherApp.getInstance().getString(R.string.network_anomaly) else error.message!!
                        // ConsultantLoginError goes to consultantCallback, and any other error to
                        // interviewCallback. An empty message, such as the one a failed consultant
                        // reply leaves, becomes network_anomaly.
                        if (error is ConsultantLoginError) {
                            consultantCallback?.onFailure(activity, errorMsg)
                        } else {
                            interviewCallback?.onFailure(activity, errorMsg)
                        }

                    }
                })


    }

    /**
     * Emits one String or fails with ConsultantLoginError. For ConLoginBody: an unknown email
     * gives an empty string, a full success gives the consultant serial, and anything else is an
     * error. For QueryBindingBody, every outcome with a reply is emitted as a value.
     */
    private fun createStep1Observable(step1Body: Any?): Observable<String> {
        return Observable.create { subscriber ->
            var getConSnRes = 0
            var data = ""
            var isSuccess = false
            var isContinue = false

            // Only QueryBindingBody and ConLoginBody lead to a request. Any other value, including
            // null, leaves result null and ends in a network_anomaly ConsultantLoginError.
            var result = when (step1Body) {
                is QueryBindingBody -> {
                    Api.getInstance().consultantQueryBindingExcuse(step1Body)
                }
                is ConLoginBody -> {
                    //先获取conSn
                    getConSnRes = Api.getInstance().getConSnByEmailExecute(GetConSnBody(step1Body.email))
                    // A positive serial means the email exists on the consultant platform. The
                    // serial is saved with apply(), which writes in the background, before the
                    // login request is sent.
                    if (getConSnRes > 0) {
                        BaseTeacherApp.getInstance().getSharedPreferences("i_teacher_account", Context.MODE_PRIVATE)
                                .edit().putInt("key_con_sn", getConSnRes).apply()
                        //获取conSn成功
                        Api.getInstance().consultantLoginExcuse(step1Body)
                    } else null
                }
                else -> null
            }

            when {
                //用户不存在
                step1Body is ConLoginBody && getConSnRes <= 0 -> {
                    // The empty string tells doLogin to try the interview login instead.
                    subscriber.onNext("")
                    subscriber.onCompleted()
                    return@create
                }

                result == null -> {
                    subscriber.onError(ConsultantLoginError(BaseTeacherApp.getInstance().getString(R.string.network_anomaly)))
                    return@create
                }
                result.success -> {
                    // PASSWORD_ERROR stops the flow; data becomes the enum name, which the final
                    // check also rejects.
                    if (result.data?.errorCode == ConsultantLoginCode.PASSWORD_ERROR.code) {
                        isContinue = false
                        data = ConsultantLoginCode.PASSWORD_ERROR.name
                    } else if ((result.data?.errorCode == ConsultantLoginCode.TC_ERROR.code) || (result.data?.errorCode == ConsultantLoginCode.VERIFY_CODE_ERROR.code)) {
                        // TC_ERROR and VERIFY_CODE_ERROR carry a message but never set isSuccess,
                        // so they still end in the failure branch below.
                        isContinue = true
                        data = result.data?.errorMsg ?: BaseTeacherApp.getInstance().getString(R.string.access_denied)
                    } else {
                        // Success needs both conSn and sessionToken. The token is stored through
                        // saveSession, and conSn becomes the emitted value.
                        if (!TextUtils.isEmpty(result.data?.conSn) && !TextUtils.isEmpty(result.data?.sessionToken)) {
                            data = result.data?.conSn!!
                            saveSession(result.data?.sessionToken!!)
                            isSuccess = true
                            isContinue = true
                        } else {
                            data = if (TextUtils.isEmpty(result.message)) BaseTeacherApp.getInstance().getString(R.string.tip_login_failed) else (result.message ?: "")
                            isContinue = false
                        }
                    }
                }
                else -> {
                    // An unsuccessful reply leaves data empty.
                    isContinue = false
                }
            }

            // Emission requires both isContinue and isSuccess, which only the conSn/sessionToken
            // branch sets together.
            if (isContinue && isSuccess && !TextUtils.equals(data, ConsultantLoginCode.PASSWORD_ERROR.name)) {
                subscriber.onNext(data)
                subscriber.onCompleted()
            } else {
                //错误，不能接着登陆导师平台
                if (step1Body is QueryBindingBody) {
                    subscriber.onNext(data)
                    subscriber.onCompleted()
                } else {
                    subscriber.onError(ConsultantLoginError(data))
                }
            }


        }
    }

    /**
     * Fetches session info and fails when it lacks conSn. Otherwise it passes the info to binding
     * when a binding body is given, or straight through when it is not.
     */
    private fun createBaseDataObservable(sn: String, consultantBindingBody: CreateBindingBody?): Observable<*> {
        return Observable.create<SessionInfoBody> { subscriber ->
            val result = Api.getInstance().sessionInfoExcuse()
            val conSn = result?.data?.conSn
            if (!TextUtils.isEmpty(conSn)) {
                subscriber.onNext(result.data)
                subscriber.onCompleted()
            } else {
                // The stored session is cleared before failing. The message is bind_fail when
                // binding was requested and tip_login_failed otherwise.
                saveSession(null)
                if (consultantBindingBody == null) {
                    subscriber.onError(ConsultantLoginError(BaseTeacherApp.getInstance().getString(R.string.tip_login_failed)))
                } else {
                    subscriber.onError(ConsultantLoginError(BaseTeacherApp.getInstance().getString(R.string.bind_fail)))
                }
            }
        }.observeOn(Schedulers.io()).flatMap {
            // The choice depends only on whether a binding body was passed, not on the step-1 body
            // type.
            if (consultantBindingBody != null) {
                createConsultantBindingObservable(consultantBindingBody, sn, it)
            } else {
                createEnterConObservable(it)
            }
        }
    }

    /**
     * Failures are emitted as strings rather than errors, so doLogin's onNext sends them to
     * interviewCallback.onFailure. Success emits the session info fetched earlier.
     */
    private fun createConsultantBindingObservable(consultantBindingBody: CreateBindingBody, sn: String, basicData: SessionInfoBody): Observable<Any?> {
        return Observable.create { subscriber ->
            consultantBindingBody.conSnEncode=sn
            val result = Api.getInstance().consultantCreateBindingExcuse(consultantBindingBody)
            if (result == null) {
                subscriber.onNext(BaseTeacherApp.getInstance().getString(R.string.network_anomaly))
            } else if (result.success) {
                subscriber.onNext(basicData)
            } else {
                subscriber.onNext(result.message ?: "")
            }
            subscriber.onCompleted()

        }
    }

    private fun createInterviewLoginObservable(interviewLoginBody: InterviewLoginBody, consultantBindingBody: CreateBindingBody?): Observable<Any?> {
        // This runs when flatMap builds the observable, before subscription, and overwrites the
        // caller's body. A body reused for a second doLogin would be encrypted again, so each call
        // needs the plain password.
        interviewLoginBody.password = Md5Encrypt.getInstance().encrypt(interviewLoginBody.password)
        return Observable.create { subscriber ->
            val result = Api.getInstance().interviewLoginExcuse(interviewLoginBody)
            if (result != null) {
                if (result.success) {
                    subscriber.onNext(result.data)
                } else {
                    // A failed third-party login emits an empty string, which doLogin passes to
                    // onFailure as an empty message. Other failures emit the server message; a
                    // null message reaches doLogin as a network_anomaly failure.
                    if (interviewLoginBody.loginType == LoginType.THIRD_LOGIN.type) {
                        subscriber.onNext("")
                    } else {
                        subscriber.onNext(result.message)
                    }
                }
            }
            // With no reply at all, null is emitted, and doLogin reports it as network_anomaly.
            if (result == null) {
                subscriber.onNext(null)
            }
            subscriber.onCompleted()

        }
    }

    /**
     * Emits the given text once and then completes.
     */
    private fun createErrorObservable(errorMsg: String): Observable<String> {
        return Observable.create { subscriber ->
            subscriber.onNext(errorMsg)
            subscriber.onCompleted()
        }
    }

    /**
     * Re-emits the session info unchanged, so doLogin's onNext receives a SessionInfoBody and
     * applies the status check.
     */
    private fun createEnterConObservable(basicData: SessionInfoBody): Observable<SessionInfoBody> {
        return Observable.create { subscriber ->
            subscriber.onNext(basicData)
            subscriber.onCompleted()
        }
    }

}
