/*
 * Shows an email code check screen and, once the code is accepted, opens the password change flow.
 * The email and an interview flag come from intent extras that init reads. Both resending and
 * verifying branch on that flag. Interview users go through the account module and Api.verifyCode,
 * while others use Api.sendCheckCode and Api.verification. A successful check passes the email,
 * the value the server returned and the flag to startChangePswActivity.
 */
package com.meldelin.iteacher.login

import android.os.Bundle

import com.evlario.module.IAccountModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseActivity
import com.evlario.old.BaseTeacherApp
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.ConnResult
import com.evlario.old.model.SendCheckCodeBody
import com.evlario.old.model.VerificationBody
import com.evlario.old.model.VerificationResult
import com.evlario.old.model.VerifyCodeBody
import com.evlario.old.view.TimeButton
import com.meldelin.iteacher.R
import kotlinx.android.synthetic.main.activity_verification.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerificationActivity : BaseActivity() {
    /**
     * Filled in init from the "email_address" extra, and used as the target of every send and
     * verify request.
     */
    var emailAddree = ""
    /**
     * Read from the "is_interview" extra, falling back to false. It decides which backend each
     * send and verify call uses.
     */
    var isInterviewUser = false

    override fun setTitle(): Int? = titleRes()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        init()
        setListener()
    }

    private fun init() {
        (findViewById<TimeButton>(R.id.tv_resend)).start()
        // The !! throws a NullPointerException when the "email_address" extra is absent, so every
        // launcher must set it.
        emailAddree = intent.getStringExtra("email_address")!!
        isInterviewUser = intent.getBooleanExtra("is_interview", false)

        // Puts the address into the placeholder of verification_tips.
        tv_mail_to.text = String.format(getString(R.string.verification_tips),emailAddree)
    }


    override fun setListener() {
        super.setListener()

        (findViewById<TimeButton>(R.id.tv_resend)).setOnClickListener {
            // Resend follows the same interview or regular split as verification.
            if(isInterviewUser){
                sendInterview()
            }else {
                sendCon()
            }
        }

        tv_next.setOnClickListener{
            // Length is checked on the untrimmed text, so "123" gets the toast, while "12  "
            // passes and is sent trimmed as "12".
            if(et_code.text.length<4){
                showToast(getString(R.string.verification_code_error_tip))
                return@setOnClickListener
            }

            if(isInterviewUser){
                verifyInterview()
            }else {
                verifyCon()
            }
        }
    }

    private fun sendInterview(){
        showLoading()
        // The module is looked up by string key and safely cast, so if it is missing or of another
        // type, accountService is null and no request is made.
        val accountService:IAccountModule? = BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule
        accountService?.sendCheckCode(emailAddree,object : ApiCallback<IAccountModule.VerifyCodeResult>(){
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: IAccountModule.VerifyCodeResult) {
                // The resend button's start is called again only when a send succeeds.
                dimissLoading()
                (findViewById<TimeButton>(R.id.tv_resend)).start()
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                dimissLoading()
            }
        },true)
    }

    private fun sendCon() {
        showLoading()
        val sendCheckCodeBody = SendCheckCodeBody()
        sendCheckCodeBody.email = emailAddree
        Api.getInstance().sendCheckCode(sendCheckCodeBody, object : Callback<ConnResult> {
            override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                dimissLoading()
                // Success needs a non-null body with success == true. Otherwise the server message
                // is toasted if there is one, and a null body or message shows nothing.
                if (response.body() != null && response.body()?.success == true) {
                    (findViewById<TimeButton>(R.id.tv_resend)).start()
                } else response.body()?.message?.apply { showToast(this) }

            }

            // A transport failure only hides the loading indicator, with no message to the user.
            override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                dimissLoading()

            }
        })
    }

    private fun verifyInterview(){
        val verifyCode = et_code.text.toString().trim()
        // The entered code is trimmed before it is paired with the email in the request.
        val body = VerifyCodeBody.Body(verifyCode,emailAddree)
        Api.getInstance().verifyCode(VerifyCodeBody(body), object : ApiCallback<String>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: String) {
                super.onResponse(activity, responseBody)
                // The String response is passed as the third argument of startChangePswActivity.
                startChangePswActivity(this@VerificationActivity, emailAddree, responseBody, isInterviewUser)
            }
        })
    }

    private fun verifyCon() {
        val verificationBody = VerificationBody()
        verificationBody.checkCode = et_code.text.toString().trim()
        verificationBody.email = emailAddree
        showLoading()
        Api.getInstance().verification(verificationBody, object : Callback<VerificationResult> {

            override fun onFailure(call: Call<VerificationResult>, t: Throwable) {
                dimissLoading()

            }

            override fun onResponse(call: Call<VerificationResult>, response: Response<VerificationResult>) {
                dimissLoading()

                // Uses the same success rule as sendCon. Here body().data is what the next screen
                // receives.
                if (response.body() != null && response.body()!!.success) {
                    startChangePswActivity(this@VerificationActivity, emailAddree, response.body()!!.data, isInterviewUser)
                } else response.body()?.message?.apply { showToast(this) }

            }
        })
    }


    /**
     * Cancels the resend button so its timer stops with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (findViewById<TimeButton>(R.id.tv_resend)).cancel()
    }

    /**
     * Supplies the title resource returned by setTitle.
     */
    fun titleRes(): Int {
        return R.string.title_verification
    }


}
