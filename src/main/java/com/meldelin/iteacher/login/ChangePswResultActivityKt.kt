/*
 * Opens the password-change result screen with no extras, from either reset path.
 */
@file:JvmName("ChangePswResultActivityKt")

package com.meldelin.iteacher.login

import android.content.Context
import android.content.Intent

fun startChangePswResultActivity(context: Context) {
    context.startActivity(Intent(context, ChangePswResultActivity::class.java))
}
