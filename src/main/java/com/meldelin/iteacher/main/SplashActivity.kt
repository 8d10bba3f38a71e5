/*
 * Runs the app's launch screen: it checks privacy-policy consent, then picks where to go next from
 * stored user and session data. onCreate fetches the server's policy time and either shows a
 * consent dialog or calls nextAct directly. nextAct chooses between a user-type lookup, a
 * session-info fetch and transfer. Each path ends in a delayed step that starts authorization,
 * logs out, or shows a four-page guide pager. startTime, set in onCreate, stretches those delays
 * so the splash stays up for about one second in total.
 */
package com.meldelin.iteacher.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evlario.module.IAccountModule
import com.evlario.module.IMeModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.ApiHost
import com.evlario.old.BaseTeacherApp
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.model.GetPrivacyPolicyResult
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.model.UserTypeResult2
import com.evlario.old.store.hasFirstStart
import com.evlario.old.store.isUseAPP
import com.evlario.old.store.localUser
import com.evlario.old.store.logout
import com.evlario.old.store.privacyPolicy
import com.evlario.old.store.saveFirstStart
import com.evlario.old.store.saveUserConsn
import com.evlario.old.store.saveUserResp
import com.evlario.old.store.getSession
import com.evlario.old.store.userResp
import com.evlario.old.utils.SpannableStringUtils
import com.evlario.old.view.PrivacyDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.webpage.go2WebView

class SplashActivity : TeacherBaseActivity() {

    /**
     * Set in onCreate before the policy request, so the user-type and session paths count request
     * latency against the one-second splash window.
     */
    var startTime: Long = 0L
    /**
     * Four images; getCount uses this size, and it has to match the four indicator views in
     * guideView because setSelectId indexes inds by pager position.
     */
    val imvIds = arrayOf(
        R.mipmap.launch_1,
        R.mipmap.launch_2,
        R.mipmap.launch_3,
        R.mipmap.launch_4
    )
    /**
     * Stays null until guideView fills it; setSelectId dereferences it with !!, so page callbacks
     * must only start after guideView.
     */
    var inds: Array<View>? = null
    /**
     * Holds a policy response that arrived while the activity was not resumed; onResume takes it,
     * clears it and runs it.
     */
    private var pendingPolicyResponse: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before setContentView; here the call is made even
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        /*
         * 不是任务根时又从桌面启动，直接关闭当前页面
         */if (!isTaskRoot && intent != null) {
            val mainIntent = intent
            val action = mainIntent.action
            // A MAIN/LAUNCHER intent on an activity that is not the task root means a task already
            // exists; returning after finish() skips the policy request and all navigation.
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // Taken after setContentView but before the network call, so elapsed time includes the
        // request.
        startTime = System.currentTimeMillis()
        /*
         * 检查隐私政策
         */Api.getInstance()
            .getPrivacyPolicy(object : ApiCallback<GetPrivacyPolicyResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: GetPrivacyPolicyResult
                ) {
                    // A response that arrives after the activity has left the foreground is
                    // held and handled once the activity resumes.
                    if (!isResume) {
                        // The Runnable calls this same onResponse with the same arguments, so the
                        // isResume check runs again on replay; a later deferred response
                        // overwrites an earlier one.
                        pendingPolicyResponse = Runnable { onResponse(activity, responseBody) }
                        return
                    }
                    val localPolicy = privacyPolicy
                    // The dialog appears only when the server time is non-empty and differs from
                    // the stored one; e.g. stored "" and server "A" shows it, while an empty
                    // server time goes straight to nextAct.
                    if (!TextUtils.isEmpty(responseBody.time) && !TextUtils.equals(
                            localPolicy,
                            responseBody.time
                        )
                    ) {
                        // 需要同意
                        val msg = createPrivacyStr()
                        // Outside touches don't cancel the dialog, and the disagree button leaves
                        // it open and only shows a toast, so agreeing is the only way forward.
                        PrivacyDialog.Builder(this@SplashActivity).setMessage(msg)
                            .setCanceledOnTouchOutside(false).setMessageGravity(Gravity.LEFT)
                            .setTitle(R.string.notify_protection).setPositiveStr(R.string.agree)
                            .setNegativeStr(R.string.disagree).setDismissAfterNegative(false)
                            .setPositiveListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Storing the server time means later launches with the same
                                    // time skip the dialog.
                                    privacyPolicy = responseBody.time ?: ""
                                    nextAct()
                                }
                            }).setNegativeListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    ToastUtil.show(R.string.you_need_agree)
                                }
                            }).build().show()
                    } else {
                        nextAct()
                    }
                }

                // A failed policy request proceeds without asking for consent.
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    nextAct()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        val pending = pendingPolicyResponse
        // Clearing before run() means that if the replay is deferred again, its newly stored
        // Runnable survives.
        pendingPolicyResponse = null
        pending?.run()
    }

    /**
     * Builds the text: intro + space + quote, clickable red terms, quote-and-quote, clickable red
     * policy, then a closing quote, e.g. intro "Terms" and "Policy".
     */
    private fun createPrivacyStr(): SpannableStringBuilder {
        val msg: SpannableString? =
            SpannableStringUtils.SpanText(
                getString(R.string.privacy_policy_dialog) + " \"",
                resources.getColor(R.color.color_text_black),
                1f,
                null,
                null
            ).toSpanString()

        val span1 = object : ClickableSpan() {
            // Opens the terms through IMeModule; if the module is missing or of another type, the
            // tap does nothing.
            override fun onClick(widget: View) {
                val module =
                    BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
                if (module is IMeModule) {
                    module.startService(this@SplashActivity, false)
                }
            }
        }
        val terms = SpannableStringUtils.SpanText(
            getString(R.string.terms_of_service),
            resources.getColor(R.color.color_red_text),
            1f,
            span1,
            null
        ).toSpanString(true)

        val and = SpannableStringUtils.SpanText(
            "\" and \"",
            resources.getColor(R.color.color_text_black),
            1f,
            null,
            null
        ).toSpanString()

        val span2 = object : ClickableSpan() {
            // Same as the terms span, but opens the privacy page.
            override fun onClick(widget: View) {
                val module =
                    BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
                if (module is IMeModule) {
                    module.startPrivacy(this@SplashActivity, false)
                }
            }
        }
        val policy = SpannableStringUtils.SpanText(
            getString(R.string.privacy_policy),
            resources.getColor(R.color.color_red_text),
            1f,
            span2,
            null
        ).toSpanString(true)
        val quotes = SpannableStringUtils.SpanText(
            "\"",
            resources.getColor(R.color.color_text_black),
            1f,
            null,
            null
        ).toSpanString()
        return SpannableStringBuilder().append(msg)
            .append(terms)
            .append(and)
            .append(policy)
            .append(quotes)
    }

    /**
     * Checks in order: training email plus local user, then stored user conSn plus session, else
     * transfer straight away.
     */
    fun nextAct() {
        val userTmp = localUser
        val userResp = userResp
        val convSn = getSession()
        /*
         * 有培训邮箱且有本地用户时先查询用户类型，
         * 否则有会话时获取会话信息，都没有则直接跳转
         */
        val accountModule = BaseTeacherApp.getInstance().moduleManager
            .getModule("IAccountModule")
        val account = accountModule as? IAccountModule
        // TextUtils.isEmpty treats null as empty, so a missing account module makes this check
        // fail and falls through to the next branch.
        if (!TextUtils.isEmpty(account?.getTrainingEmail())
            && userTmp != null
        ) {
            Api.getInstance().loadUserType(account?.getTrainingEmail(),
                object : ApiCallback<UserTypeResult2>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: UserTypeResult2
                    ) {
                        // Only the emptiness of consn is used; getSessionInfo is called with null
                        // rather than this value.
                        if (TextUtils.isEmpty(responseBody.consn)) {
                            transfer(startTime)
                        } else {
                            getSessionInfo(startTime)
                        }
                    }

                    override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                        transfer(startTime)
                    }
                })
        } else if ((!TextUtils.isEmpty(userResp?.conSn)) &&
            (!TextUtils.isEmpty(convSn))
        ) {
            getSessionInfo(startTime)
        } else {
            // Passing the current time instead of startTime makes transfer wait a full ~1000 ms
            // from now, e.g. 1000 - 0 = 1000.
            transfer(System.currentTimeMillis())
        }
    }

    private fun getSessionInfo(startTime: Long) {
        Api.getInstance()
            .getSessionInfo(null, object : ApiCallback<SessionInfoBody>() {
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    super.onFailure(activity, message)
                    transfer(startTime)
                }

                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: SessionInfoBody
                ) {
                    super.onResponse(activity, responseBody)
                    // Remaining splash time; e.g. 300 ms elapsed gives 700 ms, while 1500 ms
                    // elapsed gives -500, which becomes 200.
                    var value: Long =
                        1000 - (System.currentTimeMillis() - startTime)
                    if (value <= 0L) value = 200L
                    val module = BaseTeacherApp.getInstance().moduleManager
                        .getModule("IAccountModule")
                    (module as? IAccountModule)?.removeLocalUser()
                    // The !! throws if the session response has no conSn.
                    saveUserConsn(responseBody.conSn!!)
                    saveUserResp(responseBody, responseBody.email ?: "")
                    val finalValue: Long = value
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            // Starts authorization if the app may be used, otherwise logs out;
                            // finish() runs in both cases.
                            if (isUseAPP()) {
                                val meModule = BaseTeacherApp.getInstance()
                                    .moduleManager
                                    .getModule("IMeModule")

                                (meModule as? IMeModule)?.startAuthorize(this@SplashActivity)
                            } else {
                                logout(this@SplashActivity)
                            }
                            finish()
                        }

                    }, finalValue)
                }
            })
    }

    private fun transfer(startTime: Long) {
        // Same rule as getSessionInfo: wait the rest of 1000 ms from startTime, or 200 ms once
        // that has passed.
        val newTime: Long = 1000 - (System.currentTimeMillis() - startTime)
        var finalTime = newTime
        if (newTime <= 0L) {
            finalTime = 200
        }
        val finalTime1 = finalTime
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val userOld = userResp
                val user = localUser
                // Unlike the session path, this branch returns without calling finish().
                if (!isUseAPP()) {
                    // 不能使用时直接登出
                    logout(this@SplashActivity)
                    return
                }

                // The guide shows only with no stored user response, no local user and no first
                // start recorded; the activity then stays open on the pager.
                if (userOld == null && user == null && !hasFirstStart()
                ) {
                    guideView()
                } else {
                    val meModule =
                        BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
                    (meModule as? IMeModule)?.startAuthorize(this@SplashActivity)
                    finish()
                }
            }
        }, finalTime1)
    }

    private fun guideView() {
        // The order matches pager positions 0 to 3.
        inds = arrayOf(
            findViewById<View>(R.id.ind_0),
            findViewById<View>(R.id.ind_1),
            findViewById<View>(R.id.ind_2),
            findViewById<View>(R.id.ind_3)
        )
        val pagerAdapter = PageView()
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.viewPager)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // During a drag, position is the leftmost visible page, so the dot follows the
                    // scroll; e.g. dragging from page 1 toward 2 keeps dot 1 lit until page 2
                    // settles.
                    setSelectId(position)
                }

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })

        findViewById<TextView>(R.id.applyBtn).setOnClickListener {
            // Opens the sign-up page; the splash stays open underneath.
            go2WebView(this@SplashActivity, ApiHost.getSignUpUrl())
        }

        findViewById<TextView>(R.id.login).setOnClickListener {
            // Recording the first start makes hasFirstStart true, so later launches skip the
            // guide.
            saveFirstStart()
            val me =
                BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
            (me as? IMeModule)?.startAuthorize(this@SplashActivity)
            finish()
        }
    }

    /**
     * Resets every dot, then highlights the one at position; the login button shows only at index
     * 3, the last of the four pages.
     */
    private fun setSelectId(position: Int) {
        for (ind in inds!!) {
            ind.setBackgroundResource(R.drawable.circle_bg)
        }
        inds!![position].setBackgroundResource(R.drawable.circle_bg_sele)

        val flag = position == 3

        findViewById<TextView>(R.id.login).visibility = if (flag) View.VISIBLE else View.GONE
    }

    inner class PageView : PagerAdapter() {
        /**
         * Each page is a new full-bleed ImageView added to the container and returned as its own
         * key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(this@SplashActivity)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(imvIds[position])
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imvIds.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view === `object`
        }
    }
}
