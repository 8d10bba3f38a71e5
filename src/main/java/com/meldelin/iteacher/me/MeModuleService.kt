/*
 * Implements IMeModule as a set of launchers. Each one builds an Intent for one screen and starts
 * it from the given Context. The companion keys name the extras that those screens read back. The
 * terms and privacy launchers share one helper that picks the URL and title from a type string.
 * startAuthorize and startAPP decide where a launch goes. A user who has not agreed reaches
 * AuthorizeActivity, whose confirm button calls startAPP. startAPP then chooses between the
 * consultant home, the interview home and logout, based on the stored session data.
 */
package com.meldelin.iteacher.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.evlario.module.IAccountModule
import com.evlario.module.IConsultantModule
import com.evlario.module.IInterviewModule
import com.evlario.module.IMeModule
import com.evlario.old.BaseTeacherApp
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.store.logout
import com.evlario.old.store.getSession
import com.evlario.old.store.hasAuthorize
import com.evlario.old.store.userResp
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.AboutActivity
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.main.profile.edit.BriefActivity
import com.meldelin.iteacher.newfunction.view.SettingsActivity
import com.meldelin.iteacher.payroll.PayrollActivity
import com.meldelin.iteacher.webpage.WebViewData

class MeModuleService : IMeModule {
    /**
     * Extra keys shared with the launched screens. TYPE_SERVICE and TYPE_PRIVACY are the only
     * values written under KEY_SERVICE_TYPE.
     */
    companion object{
        const val KEY_BRIEF = "KEY_BRIEF"
        const val KEY_HOME_ADDRESS = "KEY_HOME_ADDRESS"
        const val KEY_CON_SN = "KEY_CON_SN"
        const val KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE"
        const val KEY_HAS_HISTORY = "KEY_HAS_HISTORY"

        const val TYPE_SERVICE = "TYPE_SERVICE"
        const val TYPE_PRIVACY = "TYPE_PRIVACY"
    }

    override fun startSettings(context: Context) {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    override fun startPayroll(context: Context,encryptSn:String) {
        val intent = Intent(context, PayrollActivity::class.java)
        intent.putExtra(KEY_CON_SN,encryptSn)
        context.startActivity(intent)
    }

    /**
     * A brief is always sent under KEY_BRIEF. A non-null brief is passed as it is and briefType is
     * ignored. A null brief is replaced by a new Attachment whose type is briefType; for example,
     * startBrief(ctx, null, 2, addr) sends an Attachment with type 2.
     */
    override fun startBrief(context: Context, brief:ProfileInfoResult.Attachment?, briefType:Int,homeAddress:String) {
        val intent = Intent(context, BriefActivity::class.java)
        brief?.apply {
            intent.putExtra(KEY_BRIEF,this)
        } ?: ProfileInfoResult.Attachment().apply {
            type = briefType
            intent.putExtra(KEY_BRIEF,this)
        }
        intent.putExtra(KEY_HOME_ADDRESS,homeAddress)
        context.startActivity(intent)
    }

    override fun startService(context: Context,hasHistory:Boolean) {
        startServiceAndPrivacy(context, TYPE_SERVICE, hasHistory)
    }

    override fun startPrivacy(context: Context,hasHistory: Boolean) {
        startServiceAndPrivacy(context, TYPE_PRIVACY, hasHistory)
    }

    /**
     * Any type other than TYPE_SERVICE gets the privacy URL and title, so only TYPE_SERVICE
     * selects the terms page.
     */
    private fun startServiceAndPrivacy(context: Context,type:String,hasHistory:Boolean){
        val url: String = if (TYPE_SERVICE == type) {
            "https://join.company.example/privacypolicy/policy.html"
        } else {
            "https://join.company.example/privacypolicy/privacy.html"
        }
        val webViewData = WebViewData()
        webViewData.title = if (TYPE_SERVICE == type) {
            context.getString(R.string.terms_of_service)
        } else {
            context.getString(R.string.privacy_policy)
        }
        webViewData.url = url

        val intent = Intent(context, ServiceWebViewActivity::class.java)
        val bundle = Bundle()
        // The page data travels as a Serializable. The type and hasHistory extras are read back by
        // ServiceWebViewActivity to decide whether to build its history labels and which ones.
        bundle.putSerializable("KEY_WEBVIEW_DATA", webViewData)
        intent.putExtras(bundle)
        intent.putExtra("start_web_full", false)
        intent.putExtra(KEY_SERVICE_TYPE,type)
        intent.putExtra(KEY_HAS_HISTORY,hasHistory)
        context.startActivity(intent)
    }

    override fun startAbout(context: Context) {
        context.startActivity(Intent(context, AboutActivity::class.java))
    }

    /**
     * A user who has not agreed yet is shown the consent screen, which saves the agreement and
     * then routes as startAPP does; one who has agreed goes straight into the app.
     */
    override fun startAuthorize(context: Context) {
        if (hasAuthorize()) {
            startAPP(context)
        } else {
            context.startActivity(Intent(context, AuthorizeActivity::class.java))
        }
    }

    override fun startAPP(context: Context) {
        // Routing order is as follows. A stored consultant with a non-empty session goes to the
        // consultant home. Otherwise a locally stored interview user goes to the interview home.
        // Otherwise the user is logged out. For example, a stored consultant with an empty session
        // and a stored interview user lands on the interview home.
        val consultantUser:SessionInfoBody? = userResp
        // Module lookups use as?, so a missing module yields null and the matching launch does
        // nothing instead of throwing.
        val interUser: InterviewLoginResult? = (BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule)?.getLocalUser()
        val session = getSession()
        if(consultantUser != null && !TextUtils.isEmpty(session)){
            // The account name prefers the email and falls back to the username when the email is
            // null or empty. If the username is null as well, an empty string is passed.
            var account = consultantUser.email
            if(TextUtils.isEmpty(account)){
                account = consultantUser.username
            }
            (BaseTeacherApp.getInstance().moduleManager.getModule("IConsultantModule") as? IConsultantModule)?.startConsultant(context,consultantUser,
                account?:"",consultantUser.conSn)
        }else if(interUser != null){
            (TeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule)?.startInterviewHome(context)
        }else{
            // Reached when neither a usable consultant session nor an interview user is stored.
            logout(context)
        }
    }
}
