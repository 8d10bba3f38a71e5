/*
 * Launches the email entry screen, which needs no extras to start.
 */
@file:JvmName("InputEmailActivityKt")

package com.meldelin.iteacher.login

import android.content.Context
import android.content.Intent

fun startInputEmailActivity(context: Context) {
    context.startActivity(Intent(context, InputEmailActivity::class.java))
}
