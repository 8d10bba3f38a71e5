/*
 * Starts VerificationActivity with the email and interview flag stored under the exact keys that
 * its init reads back.
 */
@file:JvmName("VerificationActivityKt")

package com.meldelin.iteacher.login

import android.content.Context
import android.content.Intent

fun startVerificationActivity(context: Context, emailAddress: String, isInterviewUser: Boolean) {
    val intent = Intent(context, VerificationActivity::class.java)
    intent.putExtra("email_address", emailAddress)
    intent.putExtra("is_interview", isInterviewUser)
    context.startActivity(intent)
}
