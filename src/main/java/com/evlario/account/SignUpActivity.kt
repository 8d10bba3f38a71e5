/*
 * Drives a sign-up screen. It reads an optional access ID and account type from the launching
 * intent, checks the email and password as the user types, and sends a registration request with
 * the password hashed through Md5Encrypt. checkData is the one place where validation happens: it
 * returns the first failing message resource, or 0 when every check passes, and it also enables or
 * disables the sign-up controls. The text watchers, onCreate and the sign-up click all go through
 * it. On success the returned token, user ID and email are stored through the account module, and
 * the interview home is opened. Modules are looked up by name at runtime, and each call is
 * silently skipped when the lookup or the cast fails.
 */
package com.evlario.account

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evlario.account.databinding.ActivitySignUpBinding
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IAccountModule
import com.evlario.module.IInterviewModule
import com.evlario.module.IMeModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.VALUE_LOGIN
import com.evlario.old.VALUE_PRIVACY_POLICY
import com.evlario.old.VALUE_SIGN_UP_FAIL
import com.evlario.old.VALUE_SIGN_UP_PAGE
import com.evlario.old.VALUE_SIGN_UP_SUCCESS
import com.evlario.old.enums.AccountType
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.InterviewSignUpBody
import com.evlario.old.model.InterviewSignUpResult
import com.evlario.old.utils.Md5Encrypt
import com.evlario.old.utils.SpannableStringUtils
import kotlinx.android.synthetic.main.activity_sign_up.*

class SignUpActivity : InterviewBaseActivity(), View.OnClickListener,GAScreenView {

    // Taken from the "accessID" extra and passed unchanged into the sign-up body; it stays null
    // when the extra is absent.
    private var accessID: String? = null
    // Null when the extra is missing or is not an AccountType; it decides both the button label
    // and the type value sent to the server.
    private var accountType: AccountType? = null
    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUI runs, because initUI writes binding fields and
        // reads the layout's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        initUI()
        // Runs once at start so the sign-up controls begin disabled while the fields are empty.
        checkData()

        TrackUtil.event("page_name", VALUE_SIGN_UP_PAGE)
    }

    private fun initUI() {
        accessID = intent.getStringExtra("accessID")
        accountType = intent.getSerializableExtra("accountType") as? AccountType

        // Starts true so no error state shows before the first attempt; onClick later sets it from
        // the validation result.
        binding.isLegal = true
        binding.clickListener = this

        // Only afterTextChanged does any work: every edit re-runs checkData, which refreshes
        // whether the sign-up controls are enabled.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkData()
            }
        }

        // Only these two fields are watched, which matches the two fields checkData uses to decide
        // the enabled state.
        etPassword.editText.addTextChangedListener(textWatcher)
        etEmail.editText.addTextChangedListener(textWatcher)

        // For any type other than NORMAL the label names the type, formatted through sign_up_with
        // with the type's name; a NORMAL or null type keeps the layout's text.
        if (accountType != null && accountType!!.value != AccountType.NORMAL.value) {
            tvSignUp.text = getString(R.string.sign_up_with, accountType!!.name)
        }

        //协议
        val agreement = getString(R.string.agree_agreement).toString() + "\n"
        // The gray lead-in ends with a newline, so the terms and privacy links start on a second
        // line.
        val agreementSpan =
            SpannableStringUtils.SpanText(agreement, resources.getColor(R.color.color_gray_hint), 1f, null, null)
                .toSpanString()

        val terms = getString(R.string.terms_of_service).toString()
        val termsSpan =
            SpannableStringUtils.SpanText(terms, resources.getColor(R.color.color_red_text), 1f, object : ClickableSpan() {
                // Logs the tap, then asks IMeModule.startService to open its screen from this
                // activity with false.
                override fun onClick(widget: View) {
                    GATracker.getInstance(this@SignUpActivity).logEvent("signup_privacy_policy")
                    TrackUtil.event(
                        "sign_up_page_click_action",
                        VALUE_PRIVACY_POLICY
                    )
                    BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")?.let {
                        (it as? IMeModule)?.startService(this@SignUpActivity, false)
                    }
                }
            }, null).toSpanString(true)

        // The separator uses the link color but has no click handler, so it reads like part of the
        // links without reacting to taps.
        val and = SpannableStringUtils.SpanText(" & ", resources.getColor(R.color.color_red_text), 1f, null, null).toSpanString()

        val privacyPolicy = getString(R.string.privacy_policy).toString()
        val privacyPolicySpan =
            SpannableStringUtils.SpanText(privacyPolicy, resources.getColor(R.color.color_red_text), 1f, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TrackUtil.event(
                        "sign_up_page_click_action",
                        VALUE_PRIVACY_POLICY
                    )
                    BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")?.let {
                        (it as? IMeModule)?.startPrivacy(this@SignUpActivity, false)
                    }
                }
            }, null).toSpanString(true)

        // The parts are joined in a fixed order: lead-in, terms, " & ", privacy policy.
        // LinkMovementMethod is needed for taps to reach the ClickableSpan handlers.
        tipAgreement.text = SpannableStringBuilder().append(agreementSpan).append(termsSpan).append(and).append(privacyPolicySpan)
        tipAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Opens the login or sign-up flow through the account module, then finishes so this
            // screen does not stay behind it.
            R.id.tvLogin -> {
                GATracker.getInstance(this).logEvent("signup_login")
                TrackUtil.event("sign_up_page_click_action", VALUE_LOGIN)
                BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule")?.run {
                    (this as? IAccountModule)?.startLoginOrSignUp(this@SignUpActivity)
                }
                finish()
            }
            R.id.tvSignUp -> {
                // A nonzero value is the string resource of the first failed check, shown as a
                // toast; only 0 lets the request go out.
                val tipId = checkData()
                if (tipId != 0) {
                    ToastUtil.show(tipId)
                } else {
                    doSignUp()
                }
                binding.isLegal = tipId == 0
            }
        }
    }

    // Checks run in a fixed order and the first failure wins. For example, a 3-character email
    // returns tip_input_email even if the password is also bad, and a valid-length email with a
    // 21-character password returns password_length_over. The email format is only checked after
    // every password rule and the confirmation match have passed.
    private fun checkData(): Int {
        val tipId = if (etEmail.editText.text.length < 4) {
            R.string.tip_input_email
        } else if (etPassword.editText.text.length < 6) {
            R.string.change_psw_error_tip
        } else if (etPassword.editText.text.length > 20) {
            R.string.password_length_over
        } else if (!StringUtil.isPwd(etPassword.editText.text.toString())) {
            R.string.change_psw_error_tip
        } else if (!TextUtils.equals(
                etConfirmPassword.editText.text,
                etPassword.editText.text
            )
        ) {
            R.string.change_psw_match_tip
        } else if (!StringUtil.isEmail(etEmail.editText.text.toString())) {
            R.string.tip_input_email
        } else {
            0
        }
        // The enabled state is looser than tipId: the controls are enabled whenever email and
        // password are non-blank, so a tap can still end in a toast instead of a request.
        var enable = true
        if (etEmail.editText.text.isBlank() || etPassword.editText.text.isBlank()) {
            enable = false
        }
        flSignUp.isEnabled = enable
        tvSignUp.isEnabled = enable
        return tipId
    }

    // Reached only after checkData returned 0.
    private fun doSignUp() {
        GATracker.getInstance(this).logEvent("signup_send")
        TrackUtil.event("Function_Click", "{\"detailId\":\"801\",\"Function_Name\":\"SignUp_Done\"}")
        val invitationCode = etReferralCode.editText.text.toString()
        // The server gets a null type when no account type came with the intent.
        val type = if (null != accountType) {
            accountType!!.value
        } else {
            null
        }
        // Only the hashed password goes into the body; the typed text is not sent.
        val encryptedPassword = Md5Encrypt.getInstance().encrypt(etPassword.editText.text.toString())
        val signUpBody = InterviewSignUpBody(
            InterviewSignUpBody.Body(
                etEmail.editText.text.toString(),
                encryptedPassword,
                invitationCode,
                accessID,
                type
            )
        )
        Api.getInstance().interviewSignUp(this,
            signUpBody,
            object : ApiCallback<InterviewSignUpResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    signUpResult: InterviewSignUpResult,
                ) {
                    // The base handling runs before the result is stored and navigation starts.
                    super.onResponse(activity, signUpResult)
                    val token = signUpResult.token
                    val userId = signUpResult.userId
                    val email = signUpResult.email
                    // Reshapes the sign-up result into a login result so the account module stores
                    // it the same way as a login.
                    val interviewLoginResult = InterviewLoginResult(token = token, userEmail = email, userId = userId)
                    BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule")?.also {
                        (it as? IAccountModule)?.saveLocalUser(interviewLoginResult)
                    }
                    GATracker.getInstance(this@SignUpActivity).logEvent("signup_success")
                    TrackUtil.event(
                        "sign_up_page_click_action",
                        VALUE_SIGN_UP_SUCCESS
                    )
                    // Opens the interview home; this activity is not finished here.
                    BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")?.also {
                        (it as? IInterviewModule)?.startInterviewHome(this@SignUpActivity)
                    }
                }

                // Beyond the base handling, only failure analytics run, and the form keeps its
                // input for another try.
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    super.onFailure(activity, message)
                    GATracker.getInstance(this@SignUpActivity).logEvent("signup_fail")
                    TrackUtil.event(
                        "sign_up_page_click_action",
                        VALUE_SIGN_UP_FAIL
                    )
                }
            })
    }

    // Screen name reported through GAScreenView for this page.
    override fun getScreenName(): String {
        return "signup"
    }
}
