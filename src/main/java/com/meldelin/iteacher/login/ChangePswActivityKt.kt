/*
 * Starts ChangePswActivity with the email, the verification token and the interview flag, under
 * the extra keys that activity reads back. The keys here and there must stay identical.
 */
@file:JvmName("ChangePswActivityKt")

package com.meldelin.iteacher.login

import android.content.Context
import android.content.Intent

fun startChangePswActivity(context: Context, email: String, emailToken: String, isInterviewUser: Boolean) {
    val intent = Intent(context, ChangePswActivity::class.java)
    intent.putExtra("email_address", email)
    intent.putExtra("email_token", emailToken)
    intent.putExtra("is_interview", isInterviewUser)
    context.startActivity(intent)
}
