/*
 * Sends the push SDK's bind, unbind and add-user-touch calls as asynchronous JSON POST requests.
 * Each public method joins the environment host with a fixed path and builds a TypeToken for its
 * response type. It then hands these, the body and the callback to doPost, which serializes the
 * body with Gson and enqueues it on the OkHttp client. When SimplePushCallback reports a result,
 * doPost logs the request and body first. The environment is read once when an instance is created
 * and kept for all its calls.
 */
package com.meldelin.android.framework.pushsdk.core.http.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.meldelin.android.framework.pushsdk.base.PushEnv
import com.meldelin.android.framework.pushsdk.exception.PushSdkException
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil
import com.meldelin.android.framework.pushsdk.core.http.IPushHttpApi
import com.meldelin.android.framework.pushsdk.core.http.OnApiCallback
import com.meldelin.android.framework.pushsdk.core.http.SimplePushCallback
import com.meldelin.android.framework.pushsdk.core.http.bean.BasePushResp
import com.meldelin.android.framework.pushsdk.core.http.bean.body.AddUserTouchBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.BindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.body.UnBindBody
import com.meldelin.android.framework.pushsdk.core.http.bean.data.BindData
import com.meldelin.android.framework.pushsdk.core.http.okhttp.PushOkHttpUtil

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class PushHttpApiImpl : IPushHttpApi {
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val client: OkHttpClient =
        PushOkHttpUtil.client()
    private val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
    private val env: PushEnv = PushInternalUtil.getPushConfig().pushEnv

    override fun bind(
        body: BindBody,
        callback: OnApiCallback<BindData?>?
    ) {
        // Plain concatenation: a host ending in a slash would give a double slash before
        // ferrumPush.
        val url: String = env.host + PATH_BIND
        // The anonymous TypeToken subclass keeps the full generic type BasePushResp<BindData?>,
        // which erasure would lose with a plain class literal.
        val type = object : TypeToken<BasePushResp<BindData?>?>() {
        }.type
        doPost(url, body, type, callback)
    }

    override fun unBind(
        body: UnBindBody,
        callback: OnApiCallback<Any?>?
    ) {
        val url: String = env.host + PATH_UNBIND
        val type = object : TypeToken<BasePushResp<Any?>?>() {
        }.type
        doPost(url, body, type, callback)
    }

    override fun updatePushStatus(
        body: AddUserTouchBody,
        callback: OnApiCallback<String?>?
    ) {
        val url: String = env.host + PATH_ADD_USER_TOUCH
        val type = object : TypeToken<BasePushResp<String?>?>() {
        }.type
        doPost(url, body, type, callback)
    }

    /**
     * Nothing here checks that type matches T; each caller above pairs the token and the
     * callback's type by hand.
     */
    private fun <T> doPost(
        url: String, body: Any, type: Type,
        callback: OnApiCallback<T?>?
    ) {
        // The body is serialized once at this point; OkHttp encodes it as UTF-8 because the media
        // type names no charset.
        val request: Request = Request.Builder().url(url)
            .post(RequestBody.create(mediaType, gson.toJson(body))).build()
        // enqueue returns at once and the result arrives later on an OkHttp worker thread, not on
        // the calling thread.
        client.newCall(request)
                .enqueue(object : SimplePushCallback<T?>(type, callback) {
                    // 记录请求及请求体后交由父类处理结果
                    override fun onResult(
                        resp: BasePushResp<T?>?,
                        e: PushSdkException?
                    ) {
                        // Request.toString shows the method and URL but not the body, so the body
                        // bean's own toString is logged next.
                        PushLog.i("onResult.request = $request")
                        PushLog.i("onResult.request.body = $body")
                        // Passing on to super keeps SimplePushCallback's own handling of resp and
                        // e after the logging.
                        super.onResult(resp, e)
                    }
                })
    }

    companion object {
        /**
         * Paths are appended directly to env.host, so each one begins with a slash.
         */
        private const val PATH_BIND: String = "/ferrumPush/api/bind"
        private const val PATH_UNBIND: String = "/ferrumPush/api/unbind"
        private const val PATH_ADD_USER_TOUCH: String = "/ferrumPush/msPushTouchInfo/addUserTouch"
    }
}
