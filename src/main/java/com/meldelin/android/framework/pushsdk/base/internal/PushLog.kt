/*
 * Central logger for the SDK. d, i and e run String.format only when arguments are given, then
 * pass the text under the tag PushLog to the installed callback, or to a default that writes to
 * Android Log. The debug flag gates only that default. A callback set through setLogCallback
 * receives every message whatever the flag.
 */
package com.meldelin.android.framework.pushsdk.base.internal

import android.util.Log

import com.meldelin.android.framework.pushsdk.base.interfaces.IPushLogCallback

internal object PushLog {

    private const val TAG = "PushLog"

    private var mLogCallback: IPushLogCallback? = null

    /**
     * Starts as true, so default logging stays on until setDebug(false) is called.
     */
    private var debug = true

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    private val DEFAULT_CALLBACK = object : IPushLogCallback{
        override fun i(tag: String, msg: String) {
            if (debug) {
                Log.i(tag, msg)
            }
        }
        override fun d(tag: String, msg: String) {
            if (debug) {
                Log.d(tag, msg)
            }
        }
        override fun e(tag: String, msg: String) {
            if (debug) {
                Log.e(tag, msg)
            }
        }
    }

    fun d(message: String, vararg args: Any?) {
        var m = message
        // With no arguments the text is passed unformatted, so a literal % in it cannot cause a
        // format error.
        if (args.isNotEmpty()) {
            m = String.format(message, *args)
        }
        getLogCallback().d(TAG, m)
    }

    fun i(message: String, vararg args: Any?) {
        var m = message
        if (args.isNotEmpty()) {
            m = String.format(message, *args)
        }
        getLogCallback().i(TAG, m)
    }

    fun e(message: String, vararg args: Any?) {
        var m = message
        if (args.isNotEmpty()) {
            m = String.format(message, *args)
        }
        getLogCallback().e(TAG, m)
    }

    private fun getLogCallback(): IPushLogCallback {
        // A null callback, including one reset through setLogCallback(null), falls back to the
        // default.
        return mLogCallback ?: DEFAULT_CALLBACK
    }

    fun setLogCallback(logCallback: IPushLogCallback?) {
        mLogCallback = logCallback
    }

}
