/*
 * Opens UploadPhotoActivity from any Context, without extras; the JVM class name is fixed for Java
 * callers.
 */
@file:JvmName("UploadPhotoActivityKt")

package com.meldelin.iteacher.main.profile.edit

import android.content.Context
import android.content.Intent

fun startUploadPhotoActivity(context: Context) {
    context.startActivity(Intent(context, UploadPhotoActivity::class.java))
}
