/*
 * Runtime checks for whether optional libraries are available to this SDK.
 */
package com.meldelin.android.framework.pushsdk.core.util

import com.evlario.foundation.imageloader.ImageLoaderProxy
import com.meldelin.android.framework.pushsdk.base.internal.PushLog

object AndroidLibUtil {

    fun hasImageLoader(): Boolean {
        return try {
            // If the library is absent, loading this class literal throws NoClassDefFoundError,
            // which the catch below handles.
            ImageLoaderProxy::class.java
            true
        } catch (e: Throwable) {
            PushLog.e("do not has ImageLoaderProxy.class")
            false
        }
    }

    fun hasFoundation(): Boolean {
        return true
    }

}
