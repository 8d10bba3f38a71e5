/*
 * Adapts an OkHttp callback into OnApiCallback events. Each outcome reaches the listener as either
 * onResult or onFail, and then the overridable onResult hook runs with the response or the error.
 */
package com.meldelin.android.framework.pushsdk.core.http

import com.google.gson.Gson
import com.meldelin.android.framework.pushsdk.exception.PushSdkException
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.http.bean.BasePushResp

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * type must describe the full BasePushResp<T>, since the body is parsed straight into it.
 */
abstract class SimplePushCallback<T>(private val type: Type, private val callback: OnApiCallback<T>?) : Callback {
    private val gson = Gson()

    override fun onFailure(call: Call, e: IOException) {
        val ex = PushSdkException(e)
        callback?.onFail(ex)
        onResult(null, ex)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        var resp: BasePushResp<T>? = null
        var e: PushSdkException? = null
        try {
            if (response.isSuccessful) {
                // Gson returns null for an empty body; then neither listener method runs and the
                // hook gets two nulls.
                val json = response.body!!.string()
                resp = gson.fromJson(json, type)
            } else {
                val code = response.code
                val msg = response.message
                // Non-2xx replies become a response carrying the HTTP code and message, e.g. 404,
                // so they arrive through onResult rather than onFail.
                resp = BasePushResp.fail(code, msg)
            }
        } catch (ex: Exception) {
            e = PushSdkException(ex)
        }
        if (resp != null) {
            callback?.onResult(resp)
        } else if (e != null) {
            callback?.onFail(e)
        }
        // Runs after the listener on every response path.
        onResult(resp, e)
    }

    open fun onResult(resp: BasePushResp<T>?, e: PushSdkException?) {
        PushLog.i("onResult.resp = $resp")
        PushLog.i("onResult.e = $e")
    }

}
