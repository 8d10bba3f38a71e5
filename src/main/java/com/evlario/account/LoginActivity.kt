/*
 * Runs the sign-in screen, and binds a third-party account when the "accessID" and "accountType"
 * extras are both present. Edits re-run checkData, which enables the login button. Email edits
 * also trigger a delayed consultant lookup that decides, through getIsNeedCode, whether the
 * captcha group is shown. doLogin hands a consultant body and an interview body to the account
 * module with one callback for each. A consultant success opens the consultant module, and an
 * interview success saves the user and opens the interview home. isNeedCode and imageCodeTamp are
 * shared by the captcha, validation and login paths, so the code typed is checked against the
 * image that was loaded.
 */
package com.evlario.account

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.account.databinding.ActivityLogin2Binding
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IAccountModule
import com.evlario.module.IConsultantModule
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.ApiHost
import com.evlario.old.BaseTeacherApp
import com.evlario.old.IconEditText
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.LogUtil
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.VALUE_CREATE_ONE
import com.evlario.old.VALUE_FORGET_PASSWORD
import com.evlario.old.VALUE_LOGIN_FAIL
import com.evlario.old.VALUE_LOGIN_PAGE
import com.evlario.old.VALUE_LOGIN_SUCCESS
import com.evlario.old.enums.AccountType
import com.evlario.old.enums.ConsultantLoginCode
import com.evlario.old.enums.LoginType
import com.evlario.old.getSAEvent
import com.evlario.old.model.ConLoginBody
import com.evlario.old.model.CreateBindingBody
import com.evlario.old.model.GetConSnBody
import com.evlario.old.model.InterviewLoginBody
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.NewTokenReq
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.utils.AESUtil
import com.evlario.old.view.CommDialog2

class LoginActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {
    lateinit var binding: ActivityLogin2Binding
    /**
     * Set only from the server answer in getIsNeedCode and cleared by hideCode; while true,
     * checkData requires a captcha and onResume shows the captcha group again.
     */
    var isNeedCode = false
    var lastUser: String? = null
    /**
     * Sent both as the "r" query of the captcha image and inside ConLoginBody, so it must be the
     * value from the last refreshCode call for the typed code to belong to the same image.
     */
    var imageCodeTamp: Long = System.currentTimeMillis()

    /**
     * Together with accountType, when non-null it switches the screen into binding mode and is
     * carried into the login and sign-up requests.
     */
    private var accessID: String? = null
    private var accountType: AccountType? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login2)
        initUI()
        checkData()
        TrackUtil.event("page_name", VALUE_LOGIN_PAGE)
    }

    override fun onResume() {
        super.onResume()
        // showCode does nothing while the screen is not resumed, so a captcha requirement that
        // arrived in the background is shown here.
        if (isNeedCode && findViewById<Group>(R.id.gCode).visibility != View.VISIBLE) {
            showCode()
        }
    }

    private fun initUI() {
        binding.clickListener = this
        // Shared by the password and captcha fields, which only need the button state refreshed,
        // not the email lookup.
        val watch = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }
        }
        lastUser = intent.getStringExtra("lastUser")
        accessID = intent.getStringExtra("accessID")
        // A safe cast, so a missing "accountType" extra leaves accountType null.
        accountType = intent.getSerializableExtra("accountType") as? AccountType

        // Binding mode needs both extras; it relabels the login button and hides the normal
        // sign-up entry, and sign-up is offered through the clickable span instead.
        if (accessID != null && accountType != null) {
            findViewById<TextView>(R.id.thirdAccount).text = StringUtil.registerSpannableString(
                this,
                getString(R.string.tip_bind_third_account),
                " " + getString(R.string.register_sign_up),
                R.color.color_black_text,
                R.color.color_red_text,
                1f,
                1f,
                null,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startSignUp()
                    }
                }, null, null
            )
            findViewById<TextView>(R.id.thirdAccount).movementMethod =
                LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvLogin).setText(R.string.binding_account)
            findViewById<TextView>(R.id.tvSignUp).visibility = View.GONE
            findViewById<TextView>(R.id.signUpTip).visibility = View.GONE
        }

        findViewById<IconEditText>(R.id.etEmail).editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit cancels the pending lookup, so only the text left after one second without
            // edits is looked up.
            override fun afterTextChanged(s: Editable?) {
                checkData()
                // Debounce: look up the consultant once typing pauses for a second
                handler.removeMessages(msgGetSNByEmail)
                // For blank text the earlier lookup stays cancelled and none is scheduled, so the
                // captcha state keeps its last value.
                if (!s.isNullOrBlank()) {
                    handler.sendEmptyMessageDelayed(msgGetSNByEmail, 1000)
                }
            }
        })
        findViewById<IconEditText>(R.id.etPassword).editText.addTextChangedListener(watch)
        findViewById<IconEditText>(R.id.etCode).editText.addTextChangedListener(watch)
        // The watchers are attached first, so prefilling the email also runs checkData and
        // schedules the lookup.
        lastUser?.let {
            findViewById<IconEditText>(R.id.etEmail).editText.setText(it)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvLogin -> {
                // checkData returns a string resource id for the first failed rule, or 0 when the
                // form may be sent.
                var tip = checkData();
                if (tip != 0) {
                    ToastUtil.show(tip)
                } else {
                    doLogin()
                }
            }
            R.id.tvSignUp -> {
                GATracker.getInstance(this).logEvent("login_create_one")
                TrackUtil.event("login_page_click_action", VALUE_CREATE_ONE)
                startSignUp()
            }
            R.id.tvForgetPwd -> {
                forgetPwd()
            }
            R.id.ivCode -> {
                refreshCode()
            }
        }
    }

    /**
     * Does nothing when no module is registered under "IAccountModule" or it is not an
     * IAccountModule; startSignUp and startInterview use the same lookup.
     */
    fun forgetPwd() {
        GATracker.getInstance(this).logEvent("login_forgot_password")
        TrackUtil.event("login_page_click_action", VALUE_FORGET_PASSWORD)
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val iAccountModule = module as? IAccountModule
        iAccountModule?.startForgetPwd(this)
    }


    private fun doLogin() {
        // A missing account type is treated as NORMAL, which builds a non-binding interview body.
        val interviewLoginBody = obtainInterviewLoginBody(accountType ?: AccountType.NORMAL)
        val email = findViewById<IconEditText>(R.id.etEmail).editText.text.toString()
        val pwdEncrypt =
            AESUtil.encrypt(findViewById<IconEditText>(R.id.etPassword).editText.text.toString())
        // The consultant body carries the AES-encrypted password, while obtainInterviewLoginBody
        // reads the password text as typed; the captcha text is empty when no captcha is shown.
        val loginBody = ConLoginBody(
            email,
            pwdEncrypt,
            imageCodeTamp.toString(),
            findViewById<IconEditText>(R.id.etCode).editText.text.toString()
        )

        val callback = object : ApiCallback<SessionInfoBody>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: SessionInfoBody) {
                super.onResponse(activity, responseBody)
                GATracker.getInstance(this@LoginActivity).logEvent("login_success")
                TrackUtil.event(
                    "login_page_click_action",
                    getSAEvent(VALUE_LOGIN_SUCCESS, responseBody.status, responseBody.areaId?.toString())
                )
                // startConsultant finishes this activity, so nothing on this screen should run
                // after it.
                startConsultant(responseBody)
                LogUtil.d("顾问登录成功：" + responseBody.conName)
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                // Only the PASSWORD_ERROR message gets the dialog offering password reset; any
                // other message goes to the base callback's handling.
                if (TextUtils.equals(message, ConsultantLoginCode.PASSWORD_ERROR.name)) {
                    activity?.dimissLoading()
                    CommDialog2.Builder(this@LoginActivity)
                        .setTitle(R.string.password_error)
                        .setMessage(R.string.confirm_password)
                        .setNegativeStr(R.string.forget_pwd)
                        .setPositiveStr(R.string.try_again)
                        .setNegativeListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                forgetPwd()
                            }
                        })
                        .build().show()
                } else
                    super.onFailure(activity, message)
                GATracker.getInstance(this@LoginActivity).logEvent("login_fail")
                TrackUtil.event("login_page_click_action", VALUE_LOGIN_FAIL)
                // After every failed attempt the email is looked up again, so a captcha the server
                // now requires appears before the next try.
                getConSnByEmail(findViewById<IconEditText>(R.id.etEmail).editText.text.toString())
            }
        }

        val interviewCallback = object : ApiCallback<InterviewLoginResult>() {
            override fun onResponse(
                activity: TeacherBaseActivity?,
                responseBody: InterviewLoginResult
            ) {
                super.onResponse(activity, responseBody)
                startInterview(responseBody)
                LogUtil.d("招聘登录成功")
                TrackUtil.event("login_page_click_action", VALUE_LOGIN_SUCCESS)
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                TrackUtil.event("login_page_click_action", VALUE_LOGIN_FAIL)
                // The interview failure path also repeats the lookup, so either failure can bring
                // up the captcha.
                getConSnByEmail(findViewById<IconEditText>(R.id.etEmail).editText.text.toString())
            }
        }

        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val iAccountModule = module as? IAccountModule

        // Without accessID no binding body is sent; otherwise the binding body pairs the
        // third-party id with the account type's value.
        if(accessID == null){
            iAccountModule?.doLogin(this, loginBody,interviewLoginBody,null, callback, interviewCallback)
        }
        else{
            var body = CreateBindingBody(null,accessID!!,accountType!!.value);
            iAccountModule?.doLogin(this, loginBody,interviewLoginBody,body, callback, interviewCallback)
        }



    }

    /**
     * NORMAL yields a LoginType.NORMAL body without accessID; every other type yields a THIRD_BIND
     * body that includes accessID.
     */
    private fun obtainInterviewLoginBody(accountType: AccountType): InterviewLoginBody =
        when (accountType) {
            AccountType.NORMAL -> {
                InterviewLoginBody(
                    findViewById<IconEditText>(R.id.etEmail).editText.text.toString(),
                    findViewById<IconEditText>(R.id.etPassword).editText.text.toString(),
                    LoginType.NORMAL.type,
                    accountType.value
                )
            }
            else -> {
                InterviewLoginBody(
                    findViewById<IconEditText>(R.id.etEmail).editText.text.toString(),
                    findViewById<IconEditText>(R.id.etPassword).editText.text.toString(),
                    LoginType.THIRD_BIND.type,
                    accountType.value,
                    accessID
                )
            }
        }


    /**
     * Rules are checked in order and the first failure wins: email "abc" (3 chars) gives
     * tip_input_email; a valid email with password "12345" gives change_psw_error_tip; a
     * 21-character password gives password_length_over.
     */
    private fun checkData(): Int {
        var tip = when {
            findViewById<IconEditText>(R.id.etEmail).editText.text.length < 4 -> R.string.tip_input_email
            findViewById<IconEditText>(R.id.etPassword).editText.text.length < 6 -> R.string.change_psw_error_tip
            findViewById<IconEditText>(R.id.etPassword).editText.text.length > 20 -> R.string.password_length_over
            isNeedCode -> {
                if (findViewById<IconEditText>(R.id.etCode).editText.text.isBlank()) {
                    R.string.please_input_verify_code
                } else {
                    0
                }
            }
            else -> 0
        }
        // The captcha counts as valid when none is needed, or when one is needed and its text is
        // not blank.
        var validCode = if (isNeedCode) {
            if (isNeedCode && !findViewById<IconEditText>(R.id.etCode)?.editText?.text.isNullOrBlank()) {
                true
            } else {
                false
            }
        } else {
            true
        }
        // Enabling only needs non-blank email and password, so the button can be enabled with a
        // 5-character password, and a tap then shows the toast instead of logging in.
        val enable =
            findViewById<IconEditText>(R.id.etEmail)?.editText?.text?.isNullOrBlank() == false && findViewById<IconEditText>(
                R.id.etPassword
            )?.editText?.text?.isNullOrBlank() == false && validCode
        findViewById<FrameLayout>(R.id.flLogin).isEnabled = enable
        findViewById<TextView>(R.id.tvLogin).isEnabled = enable
        return tip
    }

    fun startConsultant(consultantUser: SessionInfoBody) {

        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IConsultantModule")
        val iConsultantModule = module as? IConsultantModule

        // The email text typed on this screen and the returned conSn are passed along with the
        // session.
        iConsultantModule?.startConsultant(
            this, consultantUser, findViewById<IconEditText>(R.id.etEmail).editText.text.toString(), consultantUser.conSn
        )


        finish()
    }

    /**
     * Saves the interview user through the account module before opening the interview home;
     * unlike the consultant path, this method does not call finish.
     */
    private fun startInterview(interviewUser: InterviewLoginResult) {
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val iAccountModule = module as? IAccountModule
        iAccountModule?.saveLocalUser(interviewUser)
        val instanceInterview = BaseTeacherApp.getInstance()
        val moduleInterview = instanceInterview.moduleManager.getModule("IInterviewModule")
        val iInterviewModule = moduleInterview as? IInterviewModule
        iInterviewModule?.startInterviewHome(this)
    }

    private fun startSignUp() {
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val iAccountModule = module as? IAccountModule
        // Passing accessID and accountType lets sign-up continue a pending binding; this screen
        // finishes right after.
        iAccountModule?.startSignUp(this, accessID, accountType)
        finish()
    }
    val msgGetSNByEmail = 100
    /**
     * Every message, whatever its what value, runs a lookup with the email text current at
     * delivery time.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            getConSnByEmail(findViewById<IconEditText>(R.id.etEmail)?.editText?.text?.toString() ?: "")
        }
    }

    private fun getIsNeedCode() {
        // The server's answer alone decides whether the captcha is shown; failures fall to the
        // base callback and leave the captcha state unchanged.
        Api.getInstance().isLoginNeedCode(NewTokenReq(), object : ApiCallback<Boolean>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Boolean) {
                isNeedCode = responseBody
                if (isNeedCode) {
                    showCode()
                } else {
                    hideCode()
                }
            }
        })
    }

    fun getConSnByEmail(email: String) {
        Api.getInstance().getConSnByEmail(GetConSnBody(email), object : ApiCallback<Int>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Int) {
                // A positive result means a consultant was found, so the captcha requirement is
                // asked next; zero or less hides the captcha and clears isNeedCode.
                if (responseBody > 0) {
                    getIsNeedCode()
                } else {
                    hideCode()
                }
            }

            // Lookup failures are silently ignored, keeping the current captcha state.
            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
            }
        })
    }

    private fun showCode() {
        // The captcha is only shown while the screen is resumed; otherwise isNeedCode stays true
        // and the field is shown again from onResume.
        if (isResume()) {
            findViewById<Group>(R.id.gCode).visibility = View.VISIBLE
            // A fresh image is loaded each time the captcha appears, and checkData then requires
            // the code field.
            refreshCode()
            checkData()
        }
    }

    private fun refreshCode() {
        // The new timestamp makes each image URL distinct, so the disk cache never returns an
        // older image, and the login request sends this same value.
        imageCodeTamp = System.currentTimeMillis()
        Glide.with(this).load("${ApiHost.getNewApiHost()}/consultant/api/code/getCodeImg?site=app&r=${imageCodeTamp}").diskCacheStrategy(DiskCacheStrategy.ALL).into(findViewById<ImageView>(R.id.ivCode))
    }

    private fun hideCode() {
        // The flag is cleared with the view so checkData stops requiring a captcha and onResume
        // will not show it again.
        findViewById<Group>(R.id.gCode).visibility = View.GONE
        isNeedCode = false
        checkData()
    }

    /**
     * Screen name reported through GAScreenView for this activity.
     */
    override fun getScreenName(): String {
        return "login"
    }
}
