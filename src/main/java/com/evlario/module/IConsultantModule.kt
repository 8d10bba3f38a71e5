/*
 * Declares how to open the consultant flow from a session, an email and an optional conSN, or
 * training from an email alone.
 */
package com.evlario.module

import android.content.Context
import com.evlario.old.model.SessionInfoBody

interface IConsultantModule {
    companion object {
        const val moduleName = "IConsultantModule"
    }

    fun startConsultant(context: Context, consultantUser: SessionInfoBody, email: String, conSN: String?)
    fun startTraining(context: Context, email: String)
}
