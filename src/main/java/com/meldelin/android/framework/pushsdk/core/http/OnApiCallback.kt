/*
 * Base for API result listeners: subclasses must handle a parsed response, while failures only
 * reach a fixed handler that logs.
 */
package com.meldelin.android.framework.pushsdk.core.http

import com.meldelin.android.framework.pushsdk.exception.PushSdkException
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.http.bean.BasePushResp

abstract class OnApiCallback<T> {

    abstract fun onResult(resp: BasePushResp<T>)

    /**
     * Not open, so subclasses cannot override it; errors are only logged.
     */
    fun onFail(e: PushSdkException) {
        PushLog.e("e = $e")
    }
}
