/*
 * Email entry screen for requesting a check code. Tapping Next trims the input and rejects it with
 * a toast unless StringUtil.isEmail accepts it. A valid email is sent to the account module's
 * sendCheckCode while a loading indicator shows. The indicator is dismissed on both response and
 * failure. On success, the verification screen opens with the email and the isInterview flag from
 * the response.
 */
package com.meldelin.iteacher.login

import android.os.Bundle
import android.widget.TextView
import com.evlario.module.IAccountModule
import com.evlario.old.ApiCallback
import com.evlario.old.BaseActivity
import com.evlario.old.BaseTeacherApp
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ui.common.edittext.ClearEditText
import com.meldelin.iteacher.R

class InputEmailActivity : BaseActivity() {

    override fun setTitle(): Int {
        return R.string.title_input_email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_email)
        init()
    }

    fun init() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val username = findViewById<ClearEditText>(R.id.et_user_name).text.toString().trim()
            // The trimmed value is both checked and sent, so surrounding spaces never reach the
            // request or the next screen.
            if (!StringUtil.isEmail(username)) {
                showToast(R.string.tip_input_email)
                return@setOnClickListener
            }
            showLoading()
            (BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule)?.sendCheckCode(username, object : ApiCallback<IAccountModule.VerifyCodeResult>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: IAccountModule.VerifyCodeResult) {
                    dimissLoading()
                    startVerificationActivity(this@InputEmailActivity, username, responseBody.isInterview)
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    super.onFailure(activity, message)
                    dimissLoading()
                }
            }, false)
        }
    }
}
