/*
 * Opens LoginActivity, passing the optional username under USERNAME_KEY.
 */
@file:JvmName("LoginActivityKt")

package com.meldelin.iteacher.login

import android.content.Context
import android.content.Intent
import com.evlario.old.MyActivityManager

fun go2Login(context: Context, username: String?) {
    val intent = Intent(context, LoginActivity::class.java)
    intent.putExtra("USERNAME_KEY", username)
    context.startActivity(intent)
    // The launch is issued first, while the context is still live, and then the tracked activities
    // are finished.
    MyActivityManager.getInstance().finishAll()
}
