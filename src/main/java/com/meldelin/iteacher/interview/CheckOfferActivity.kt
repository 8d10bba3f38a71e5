/*
 * Shows an interview offer to the teacher and lets them accept or decline it. On creation, init
 * builds a list whose bottom row reports accept, decline and contract-info clicks, then
 * loadContractInfo fetches the current user's contract, passes it to the adapter and keeps it in
 * contractResult. Contract info opens a dialog whose WebView loads a bundled agreement page chosen
 * by offer type; once the page finishes, ContractWebViewClient triggers a JavaScript call that
 * fills the page from contractResult. Accepting posts the choice to the server and, on success,
 * hands the stored email to the consultant module to begin training and closes the screen.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.module.IConsultantModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.ContractOperation
import com.evlario.old.enums.OfferType
import com.evlario.old.model.ContractResult
import com.evlario.old.model.RefuseOrAcceptBody
import com.evlario.old.utils.ui.ScreenUtil
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.interview.adapter.CheckOfferAdapter
import com.meldelin.iteacher.interview.holder.BottomHolder
import com.meldelin.iteacher.main.TeacherApp

/**
 * Open so a subclass can replace init while reusing acceptOffer, showDecline and
 * ContractWebViewClient.
 */
open class CheckOfferActivity : InterviewBaseActivity() {
    lateinit var adapter: CheckOfferAdapter
    /**
     * Null until getContractInfo succeeds; the dialog's JavaScript call falls back to empty
     * strings while it is null, so opening contract info before the response fills the template
     * with blanks.
     */
    var contractResult: ContractResult? = null
    var email: String? = null
    /**
     * Bundled agreement pages: showContractInfo loads the bonus one for OfferType.BONUS and the
     * mixed-pay one for every other type.
     */
    val bonusOfferPath = "file:///android_asset/Agreement_2017_Bonus.html"
    val mixPayOfferPath = "file:///android_asset/Agreement_2018_Mixed_Pay.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Layout, adapter wiring and the contract request all happen here rather than in onCreate, so
     * a subclass can swap the whole setup by overriding this one method.
     */
    open fun init() {
        setContentView(R.layout.activity_check_offer)
        // Kept for startTraining after acceptance; if the extra is absent, an empty string is
        // passed instead.
        email = intent.getStringExtra("email")
        findViewById<RecyclerView>(R.id.rvCheckOffer).layoutManager = LinearLayoutManager(this)
        adapter = CheckOfferAdapter(object : BottomHolder.BottomListener {
            override fun onClickAccept() {
                acceptOffer()
            }

            override fun onClickDecline() {
                showDecline()
            }

            // A null offer type from the row opens no dialog.
            override fun onClickContractInfo(offerType: Int?) {
                offerType?.let {
                    showContractInfo(it)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvCheckOffer).adapter = adapter
        // Runs last, after adapter is assigned, because the response callback calls
        // adapter.setContract.
        loadContractInfo()
    }

    // Makes a value safe to place inside a single-quoted JavaScript string literal
    private fun String.escapeJs(): String =
            replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    private fun showContractInfo(offerType: Int) {
        CommDialog.Builder(this@CheckOfferActivity)
                .setBodyView(R.layout.view_contract_info)
                .setCommDialogListener(object : CommDialog.CommDialogListener {
                    override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                        var layoutParams = contentView?.findViewById<FrameLayout>(R.id.webRoot)?.layoutParams
                        // Sizes the page container to the screen height less 80dp; for example, a
                        // 2000px screen at 3x density gives 2000 - 240 = 1760px.
                        layoutParams?.height = (ScreenUtil.getScreenHeight(this@CheckOfferActivity) - PixelUtil.dp2px(80f))
                        contentView?.findViewById<FrameLayout>(R.id.webRoot)?.layoutParams = layoutParams
                        val webView = contentView?.findViewById<WebView>(R.id.webView)
                        val flProgressBar = contentView?.findViewById<FrameLayout>(R.id.flProgressBar)
                        // JavaScript must be on for the later javascript: call that fills the
                        // template.
                        webView?.settings?.javaScriptEnabled = true
                        webView?.webViewClient = ContractWebViewClient(object : ContractWebListener {
                            // Runs after the agreement page has loaded, so the page's
                            // showContractInfo function exists when called. The bonus template
                            // receives seven arguments; every other type adds the attendance and
                            // fifty-session bonuses, for nine.
                            override fun onPageFinished(view: WebView) {
                                // Fills the loaded agreement template with the offer details
                                view.loadUrl(
                                        "javascript:showContractInfo(" +
                                                "'${(contractResult?.fullName ?: "").escapeJs()}'," +
                                                "'${StringUtil.getYMD(contractResult?.sentDate)}'," +
                                                "'${(contractResult?.fullAddress ?: "").escapeJs()}'," +
                                                "'${(contractResult?.email ?: "").escapeJs()}'," +
                                                "'${(contractResult?.currency ?: "").escapeJs()}'," +
                                                "'${contractResult?.min25Pay ?: ""}'," +
                                                "'${contractResult?.min45Pay ?: ""}'" +
                                                if (offerType == OfferType.BONUS.type)
                                                    ")"
                                                else
                                                    ",'${contractResult?.fullAttendanceBonus ?: ""}'," +
                                                    "'${contractResult?.fiftySessionBonus ?: ""}')")
                                // The spinner is hidden only once the values have been injected,
                                // not when loading starts.
                                flProgressBar?.visibility = View.GONE
                            }
                        })
                        if (offerType == OfferType.BONUS.type) {
                            webView?.loadUrl(bonusOfferPath)
                        } else {
                            webView?.loadUrl(mixPayOfferPath)
                        }
                    }
                })
                .setCloseBtnEnabled(true)
                .build()
                .show()
    }

    /**
     * Protected so the web variant can call it from its own accept button. Does nothing when the
     * account module is missing or has no local user id; the request carries a null first field,
     * the user id and the accept operation.
     */
    protected fun acceptOffer() {
        val accountModule = TeacherApp.getInstance().getModuleManager().getModule("IAccountModule")
        val localUser = if (accountModule is com.evlario.module.IAccountModule) {
            accountModule.getLocalUser()
        } else {
            null
        }
        localUser?.userId?.let { userId ->
            val acceptBody = RefuseOrAcceptBody(
                    null,
                    userId,
                    ContractOperation.ACCEPT.operation
            )
            Api.getInstance().refuseOrAccept(this@CheckOfferActivity, acceptBody, object : ApiCallback<Any>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                    super.onResponse(activity, responseBody)
                    // Training starts only after the server confirms the acceptance.
                    startTraining(email ?: "")
                }
            })
        }
    }

    /**
     * Closes this screen even when the consultant module cannot be found, in which case training
     * is not started.
     */
    private fun startTraining(email: String) {
        val accountModule = TeacherApp.getInstance().getModuleManager().getModule("IConsultantModule")
        val module = accountModule as? IConsultantModule
        module?.startTraining(this, email)
        finish()
    }

    /**
     * Without an account module or local user id no request is made, so contractResult stays null.
     */
    private fun loadContractInfo() {
        val accountModule = TeacherApp.getInstance().getModuleManager().getModule("IAccountModule")
        val localUser = if (accountModule is com.evlario.module.IAccountModule) {
            accountModule.getLocalUser()
        } else {
            null
        }
        localUser?.userId?.let { userId ->
            Api.getInstance().getContractInfo(this@CheckOfferActivity, userId, object : ApiCallback<ContractResult>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: ContractResult) {
                    super.onResponse(activity, responseBody)
                    // The adapter and contractResult receive the same object, so the list and the
                    // dialog show the same contract.
                    adapter.setContract(responseBody)
                    contractResult = responseBody
                }
            })
        }
    }

    /**
     * Stacks the reject fragment over clRoot and adds it to the back stack, so Back removes it and
     * returns to the offer; the current layout must contain a view with id clRoot.
     */
    protected fun showDecline() {
        val fragment = RejectOfferFragment()
        supportFragmentManager.beginTransaction()
                .add(R.id.clRoot, fragment, ScheduleResultActivity::class.java.name)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Forwards only page-finished events to the listener; being inner, it is created per activity
     * instance and can also be built from the subclass.
     */
    inner class ContractWebViewClient(var listener: ContractWebListener) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener.onPageFinished(view)
        }
    }

    interface ContractWebListener {
        fun onPageFinished(view: WebView)
    }
}
