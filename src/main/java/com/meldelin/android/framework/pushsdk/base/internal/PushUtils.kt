/*
 * Internal helpers that read manifest meta-data, classify the device as phone or pad, open the
 * SDK's private preferences file, and post work to the main thread. sp and post read
 * BaseInternalUtil.context, so it must be assigned before either one is called.
 */
package com.meldelin.android.framework.pushsdk.base.internal

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Handler

import com.meldelin.android.framework.pushsdk.base.PushConst.DEVICE_PAD
import com.meldelin.android.framework.pushsdk.base.PushConst.DEVICE_PHONE

internal object PushUtils {

    private const val NAME = "sp_push_sdk"

    fun getMetaData(context: Context, key: String): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // Returns an empty string when the key or the whole meta-data bundle is missing, and
            // null only when the package lookup fails.
            appInfo.metaData?.get(key)?.toString().orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun isPad(context: Context): Boolean {
        val config = context.resources.configuration
        // Keeps only the size bits, then counts LARGE or any bigger size as pad; infix and binds
        // tighter than >=.
        return config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun getDeviceType(context: Context): Int {
        return if (isPad(context)) DEVICE_PAD else DEVICE_PHONE
    }

    fun sp(): SharedPreferences {
        return BaseInternalUtil.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Created on the first post, so the context only has to be set by that time.
     */
    private val handler by lazy {
        Handler(BaseInternalUtil.context.mainLooper)
    }

    fun post(runnable: ()->Unit) {
        handler.post(runnable)
    }

}
