/*
 * Declares the Me module contract for opening profile-related screens: a brief with its attachment
 * and type, authorization, payroll by encryptSn, service and privacy pages with a history flag,
 * about, settings and app.
 */
package com.evlario.module

import android.content.Context
import com.evlario.old.model.ProfileInfoResult

interface IMeModule {
    companion object {
        const val moduleName = "IMeModule"
    }

    fun startBrief(context: Context, brief: ProfileInfoResult.Attachment?, briefType: Int, homeAddress: String)
    fun startAuthorize(context: Context)
    fun startPayroll(context: Context, encryptSn: String)
    fun startService(context: Context, hasHistory: Boolean)
    fun startAbout(context: Context)
    fun startPrivacy(context: Context, hasHistory: Boolean)
    fun startSettings(context: Context)
    fun startAPP(context: Context)
}
