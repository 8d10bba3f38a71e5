/*
 * Drives the launch screen, which sends the user to email login, to sign-up, or through
 * third-party sign-in by Google or Facebook. onCreate sets up the binding first, then init wires
 * clicks and reads lastUser, and initGoogle builds the Google client. The Google button starts the
 * Google intent, and onActivityResult routes its result to handleSignInResult. That method takes
 * the account id and calls doPart3Login, which hands both request bodies to
 * IAccountModule.doLogin. That call takes two callbacks, one opening the consultant flow and one
 * opening the interview flow. Every module is looked up on the app's module manager at call time,
 * and when a module is absent the step does nothing.
 */
package com.evlario.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evlario.account.databinding.ActivityLoginSignUpBinding
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IAccountModule
import com.evlario.module.IConsultantModule
import com.evlario.module.IInterviewModule
import com.evlario.module.IMeModule
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.LogUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.VALUE_LUNCH_PAGE
import com.evlario.old.VALUE_TO_LOGIN_PAGE
import com.evlario.old.VALUE_TO_SIGN_UP_PAGE
import com.evlario.old.enums.AccountType
import com.evlario.old.enums.ConsultantLoginCode
import com.evlario.old.enums.LoginType
import com.evlario.old.model.InterviewLoginBody
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.QueryBindingBody
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.utils.SpannableStringUtils

class LoginSignUpActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {
    override fun getScreenName() = "launch"

    /**
     * Assigned in onCreate before init runs, because init writes clickListener onto it.
     */
    lateinit var binding: ActivityLoginSignUpBinding

    /**
     * Assigned by initGoogle during onCreate, and the google branch of onClick reads it to get the
     * sign-in intent.
     */
    lateinit var googleClient: GoogleSignInClient
    /**
     * Assigned only by initFacebook, which must run before onActivityResult gets any request code
     * other than CODE_REQUEST_GOOGLE, because reading an unassigned lateinit throws.
     */
    lateinit var facebookCallbackManager: CallbackManager

    /**
     * Read from the "lastUser" intent extra, and null when the extra is missing. It is passed on
     * unchanged to startLogin.
     */
    var lastUser: String? = null
    /**
     * Graph API parameter name, paired with facebookParam to pick the fields the "me" request
     * returns.
     */
    private val facebookKey = "fields"
    private val facebookParam = "id,name,email"
    private val facebookLoginParam = listOf("public_profile", "email")

    /**
     * onActivityResult uses this code to tell Google results apart; every other code is forwarded
     * to the Facebook callback manager.
     */
    private val CODE_REQUEST_GOOGLE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_sign_up)

        init()
        initGoogle()

        // Reports the page view once per creation, after setup.
        TrackUtil.event("page_name", VALUE_LUNCH_PAGE)
    }

    private fun init() {
        binding.clickListener = this

        lastUser = intent.getStringExtra("lastUser")

        // Builds the agreement text from five pieces: a gray lead-in with an opening quote, the
        // red clickable terms, a gray connector, the red clickable privacy policy, and a gray
        // closing quote.
        var span01 = SpannableStringUtils.SpanText(
            getString(R.string.agree_agreement) + " \"",
            resources.getColor(R.color.color_gray_hint),
            1f,
            null, null).toSpanString()
        var span02 = SpannableStringUtils.SpanText(
            getString(R.string.terms_of_service),
            resources.getColor(R.color.color_red_text),
            1f,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // If IMeModule is not registered, the safe call skips the tap and nothing
                    // opens.
                    BaseTeacherApp.getInstance().moduleManager.getModule<IMeModule>()
                        ?.startService(this@LoginSignUpActivity, false)
                }
            }, null).toSpanString(true)
        var span03 = SpannableStringUtils.SpanText(
            "\" and \"",
            resources.getColor(R.color.color_gray_hint),
            1f,
            null, null).toSpanString()
        var span04 = SpannableStringUtils.SpanText(
            getString(R.string.privacy_policy),
            resources.getColor(R.color.color_red_text),
            1f,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseTeacherApp.getInstance().moduleManager.getModule<IMeModule>()
                        ?.startPrivacy(this@LoginSignUpActivity, false)
                }
            }, null).toSpanString(true)
        var span05 = SpannableStringUtils.SpanText(
            "\"",
            resources.getColor(R.color.color_gray_hint),
            1f,
            null, null).toSpanString()
    }

    /**
     * Registers one callback on the shared LoginManager; only results delivered through
     * facebookCallbackManager reach it.
     */
    private fun initFacebook() {
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                LogUtil.d("facebook success:${result?.accessToken?.userId}")

                result?.run {
                    // The Graph "me" request runs asynchronously and only logs the profile. The
                    // login below does not wait for it.
                    GraphRequest.newMeRequest(accessToken) { obj, response ->
                        LogUtil.d("facebook success:$obj")
                    }.apply {
                        parameters = Bundle().apply {
                            putString(facebookKey, facebookParam)
                        }
                    }.executeAsync()
                }

                // A null result or user id skips the login.
                result?.accessToken?.userId?.let {
                    doPart3Login(it, AccountType.FB, null)
                }
            }

            override fun onCancel() {
                LogUtil.d("facebook onCancel")
                // Cancel only clears the loading state and shows no message.
                dimissLoading()
            }

            override fun onError(error: FacebookException?) {
                dimissLoading()
                ToastUtil.show(error?.message)
                LogUtil.e("facebook error:${error}")
            }
        })
    }

    private fun initGoogle() {
        // Requests email, id and profile so the returned account carries the id and email that
        // handleSignInResult reads.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()

        googleClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * The non-null assertion throws if the view is null. The account module is looked up once and
     * may be null, which turns login and sign-up into no-ops.
     */
    override fun onClick(v: View?) {
        val accountModule =
            BaseTeacherApp.getInstance().moduleManager.getModule<IAccountModule>()
        when (v!!.id) {
            R.id.login -> {
                //登录
                if (isLegal()) {
                    GATracker.getInstance(this).logEvent("launch_click_login")
                    TrackUtil.event("lunch_page_click_action", VALUE_TO_LOGIN_PAGE)
                    // The third-party id and account type are null here, which marks a plain
                    // login; lastUser pre-fills the user field.
                    accountModule?.startLogin(this, null, null, lastUser)
                }
            }
            R.id.signUp -> {
                //注册
                if (isLegal()) {
                    GATracker.getInstance(this).logEvent("launch_click_signup")
                    TrackUtil.event("lunch_page_click_action", VALUE_TO_SIGN_UP_PAGE)
                    accountModule?.startSignUp(this)
                }
            }
            R.id.google -> {
                //google
                if (isLegal()) {
                    // The result comes back through onActivityResult with CODE_REQUEST_GOOGLE.
                    startActivityForResult(googleClient.signInIntent, CODE_REQUEST_GOOGLE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == CODE_REQUEST_GOOGLE) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Google 登录结果处理
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // getResult throws ApiException when sign-in failed or was cancelled, and the catch below
        // handles it.
        try {
            val account = completedTask.getResult(ApiException::class.java)

            // A null account, or one with a null id, ends here without a login call. The email may
            // be null and is passed as is.
            account?.run {
                LogUtil.d("google signInResult:personName:$displayName / personGivenName:$givenName / personFamilyName:$familyName / personEmail:$email / personId:$id / personPhoto:$photoUrl")
                id?.let {
                    doPart3Login(it, AccountType.Google, account.email)
                }
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            ToastUtil.show(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            // Both the toast and the log turn the numeric status into its constant name, for
            // example code 12501 gives SIGN_IN_CANCELLED.
            LogUtil.e("google signInResult:failed code=" + e.statusCode + " msg=" + GoogleSignInStatusCodes.getStatusCodeString(
                e.statusCode)
            )
        }
    }

    /**
     * 第三方登录登录
     */
    private fun doPart3Login(
        accessID: String,
        accountType: AccountType,
        email: String?,
    ) {
        // Marks the request as a third-party login. The account type value and access id identify
        // the external account, and the first two fields stay null.
        var body = InterviewLoginBody(
            null,
            null,
            LoginType.THIRD_LOGIN.type,
            accountType.value,
            accessID)
        // Carries the same id and type, so doLogin can look up the binding for this external
        // account.
        var queryBody = QueryBindingBody(accessID, accountType.value)

        // Without IAccountModule no request is made and no callback fires.
        BaseTeacherApp.getInstance().moduleManager.getModule<IAccountModule>()?.let { module ->
            module.doLogin(
                this,
                queryBody,
                body,
                null,
                object : ApiCallback<SessionInfoBody>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: SessionInfoBody,
                    ) {
                        super.onResponse(activity, responseBody)
                        // Consultant success path: the session body and its conSn are passed to
                        // startConsultant.
                        LogUtil.e("顾问登录成功：" + responseBody.conName)
                        BaseTeacherApp.getInstance().moduleManager.getModule<IConsultantModule>()?.run {
                            // A null email becomes an empty string, because startConsultant
                            // receives a non-null value here.
                            startConsultant(this@LoginSignUpActivity,responseBody,email?:"",responseBody.conSn)
                        }
                    }
                },
                object : ApiCallback<InterviewLoginResult>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: InterviewLoginResult,
                    ) {
                        super.onResponse(activity, responseBody)
                        LogUtil.e("招聘登录成功：" + responseBody.token)
                        // Interview success path: the user is stored before the interview home is
                        // started.
                        module.saveLocalUser(responseBody)
                        BaseTeacherApp.getInstance().moduleManager.getModule<IInterviewModule>()
                            ?.run {
                                startInterviewHome(this@LoginSignUpActivity)
                            }
                    }

                    // A failure whose message equals the TC_ERROR enum name stops here. Any other
                    // message opens the login screen with the third-party id, type and email
                    // passed along.
                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        super.onFailure(activity, message)
                        if (!TextUtils.equals(message,
                                ConsultantLoginCode.TC_ERROR.name))
                            module.startLogin(this@LoginSignUpActivity,
                                accessID,
                                accountType,
                                email)
                    }
                }
            )
        }
    }

    /**
     * Gate shared by all three buttons; it has no conditions and lets every click through.
     */
    private fun isLegal(): Boolean {
        return true
    }

}
