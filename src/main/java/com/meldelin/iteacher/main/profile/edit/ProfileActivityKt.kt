/*
 * Starts ProfileActivity from any Context and passes the photo URL as the "photoUrl" extra.
 */
@file:JvmName("ProfileActivityKt")

package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent

fun startProfileActivity(
    context: Context,
    photoUrl: String?
) {
    context.startActivity(Intent(context, ProfileActivity::class.java).apply {
        putExtra("photoUrl", photoUrl)
    })
}
