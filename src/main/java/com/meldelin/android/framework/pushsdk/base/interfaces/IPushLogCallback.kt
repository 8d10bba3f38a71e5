/*
 * Declares the three levels, each a tag and a message, that the push SDK's log sink must accept.
 */
package com.meldelin.android.framework.pushsdk.base.interfaces

/**
 * Sink for the SDK's logs, set through PushConfig.logCallback; PushLog falls back to logcat
 * without one.
 */
interface IPushLogCallback {

    fun i(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun e(tag: String, msg: String)

}
