/*
 * Sends a consultant who has just received a session to either the training screen or the main
 * screen. startConsultant clears the stored local user through the account module and saves the
 * serial and session body. It then compares the session status with the training status, ignoring
 * case. startMain prepares chat, bug reports and push before opening MainActivity. startTraining
 * stores the training email for TrainingActivity to use later.
 */
package com.meldelin.iteacher.consultant

import android.content.Context
import android.content.Intent
import com.evlario.module.IAccountModule
import com.evlario.module.IConsultantModule
import com.evlario.old.BaseTeacherApp
import com.evlario.old.bugreport.BugReportManager
import com.evlario.old.enums.ConsultantStatus
import com.evlario.old.model.SessionInfoBody
import com.evlario.old.store.saveUserConsn
import com.evlario.old.store.saveUserResp
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.utils.notification.SubscriptionUtils

class ConsultantModuleService : IConsultantModule {
    override fun startConsultant(
        context: Context,
        consultantUser: SessionInfoBody,
        email: String,
        conSN: String?,
    ) {
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        var userModule: IAccountModule? = null
        // The module is looked up by a string key. If it is missing or of another type, userModule
        // stays null and every account call below is skipped without an error.
        if (module is IAccountModule) userModule = module

        userModule?.removeLocalUser()
        // conSn is forced non-null, so a session body with no serial throws here, after
        // removeLocalUser has already run.
        saveUserConsn(consultantUser.conSn!!)
        saveUserResp(consultantUser, email)
        // A null status is not equal to the lowercased training value, so it leads to the main
        // screen.
        if (consultantUser.status?.toLowerCase() ==
            ConsultantStatus.TRAINING.value.toLowerCase()
        ) {
            //进入培训页
            startTraining(context, email)
        } else {
            startMain(context, email, conSN)
        }
    }

    private fun startMain(context: Context, email: String, conSN: String?) {
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        var userModule: IAccountModule? = null
        if (module is IAccountModule) userModule = module
        // Clearing the training email stops TrainingActivity.checkStatus from taking its
        // training-email branch for this user.
        userModule?.saveTrainingEmail("")
        // Chat login needs both a serial and an email; if either is missing, only that step is
        // skipped and navigation still happens.
        if (conSN != null && email.isNotEmpty()) {
            userModule?.loginChat(email, conSN)
        }
        BugReportManager.getsInstance().setUserId(email)
        // Binds this device's push token to the consultant, after a login and on a restored session.
        SubscriptionUtils.initPush(context.applicationContext, null)
        MainActivity.startMainActivity(context, true)
    }

    override fun startTraining(context: Context, email: String) {
        val instance = BaseTeacherApp.getInstance()
        val module = instance.moduleManager.getModule("IAccountModule")
        val userModule = module as? IAccountModule?
        userModule?.saveTrainingEmail(email)
        // The email is kept in two places: the account module stores it, and the extra fills the
        // account label when the screen first appears.
        val intent = Intent(context, TrainingActivity::class.java)
        intent.putExtra("email", email)
        context.startActivity(intent)
    }

}
