/*
 * Holds the shared Context and push manager for internal helpers; both are lateinit, so assign
 * them before any read.
 */
package com.meldelin.android.framework.pushsdk.base.internal

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
internal object BaseInternalUtil {

    lateinit var context: Context

    lateinit var pushManager: IBasePushManager

}
