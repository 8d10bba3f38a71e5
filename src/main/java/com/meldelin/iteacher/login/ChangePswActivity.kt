/*
 * Screen where the user enters and confirms a new password. Tapping OK runs paramsIsError, and
 * only if it passes does the is_interview extra choose the path: resetInterview for interview
 * users, resetCon otherwise. Both paths use the email_token extra and the confirm field, and both
 * open the result screen on success. The extras are put there by startChangePswActivity.
 */
package com.meldelin.iteacher.login

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseActivity
import com.evlario.old.EncryptionHelper
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.ChangePwdBody
import com.evlario.old.model.ConnResult
import com.evlario.old.model.ResetInterviewPwdBody
import com.evlario.old.ui.common.edittext.PasswordEditText
import com.evlario.old.utils.Md5Encrypt
import com.meldelin.iteacher.R
import com.meldelin.iteacher.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePswActivity : BaseActivity() {

    override fun setTitle(): Int {
        return R.string.title_change_psw
    }

    /**
     * setListener runs before this is assigned, but the value is read only inside the click
     * handler, and onCreate has set it by then.
     */
    var isInterviewUser: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_psw)
        setListener()

        isInterviewUser = intent.getBooleanExtra("is_interview", false)
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (paramsIsError()) {
                return@setOnClickListener
            }
            if (isInterviewUser) {
                resetInterview()
            } else {
                resetCon()
            }
        }
    }

    private fun resetInterview() {
        // The confirm field is used because paramsIsError has already checked it equals et_psw. It
        // is MD5-hashed and sent as both the password and its confirmation.
        var pwd = findViewById<PasswordEditText>(R.id.et_confirm_psw).text.toString().trim()
        pwd = Md5Encrypt.getInstance().encrypt(pwd)
        val token = intent.getStringExtra("email_token")
        val body = ResetInterviewPwdBody.Body(token, pwd, pwd)
        // No loading indicator is shown on this path. Failures go to ApiCallback's own onFailure,
        // since it is not overridden here.
        Api.getInstance().resetInterviewPwd(ResetInterviewPwdBody(body), object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                startChangePswResultActivity(this@ChangePswActivity)
            }
        })
    }

    private fun resetCon() {
        showLoading()
        val body = ChangePwdBody()
        val pwd = findViewById<PasswordEditText>(R.id.et_confirm_psw).text.toString().trim()
        // Unlike the interview path, this one encodes with EncryptionHelper instead of MD5, and it
        // also sends the device IP and the email.
        body.password = EncryptionHelper.GetTree3Base64Encode(pwd)
        body.ip = NetworkUtils.getIpAddress()
        body.email = intent.getStringExtra("email_address")
        body.token = intent.getStringExtra("email_token")

        Api.getInstance().changePwd(body, object : Callback<ConnResult> {
            override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                dimissLoading()
            }

            override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                // Loading is dismissed on both outcomes. If the body is null or not successful,
                // the server message is toasted only when one exists.
                dimissLoading()
                val result = response.body()
                if (result != null && result.success) {
                    startChangePswResultActivity(this@ChangePswActivity)
                } else {
                    response.body()?.let {
                        it.message?.let {
                            showToast(it)
                        }
                    }
                }
            }

        })
    }

    /**
     * Returns true and toasts on the first failed check, or false when all pass. et_psw must pass
     * StringUtil.isPwd and have at least 6 characters. The confirm field must have at least 6
     * characters. Both must match after trimming: "abcdef" against "abcdeg" gets the mismatch tip.
     */
    private fun paramsIsError(): Boolean {
        val pwd = findViewById<PasswordEditText>(R.id.et_psw).text.toString().trim()
        if (!StringUtil.isPwd(pwd)) {
            showToast(getString(R.string.change_psw_error_tip))
            return true
        }
        if (TextUtils.isEmpty(pwd) || pwd.length < 6) {
            showToast(getString(R.string.change_psw_error_tip))
            return true
        }
        val confirmPwd = findViewById<PasswordEditText>(R.id.et_confirm_psw).text.toString().trim()
        if (TextUtils.isEmpty(confirmPwd) || confirmPwd.length < 6) {
            showToast(getString(R.string.change_psw_error_tip))
            return true
        }
        if (pwd != confirmPwd) {
            showToast(getString(R.string.change_psw_match_tip))
            return true
        }
        return false
    }
}
