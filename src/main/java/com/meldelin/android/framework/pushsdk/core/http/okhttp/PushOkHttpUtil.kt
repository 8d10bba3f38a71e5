/*
 * Builds the OkHttpClient for push traffic. client uses the foundation library's OkHttpHelper when
 * AndroidLibUtil reports it present, passing the push config's debug flag. Otherwise create builds
 * a plain client with retry on connection failure and fixed timeouts, plus body logging to PushLog
 * in debug. Each call to create builds a new client.
 */
package com.meldelin.android.framework.pushsdk.core.http.okhttp

import com.evlario.foundation.core.http.okhttp.OkHttpHelper
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.core.PushInternalUtil
import com.meldelin.android.framework.pushsdk.core.util.AndroidLibUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal object PushOkHttpUtil {

    /**
     * Seconds, applied alike to the connect, read and write timeouts in create.
     */
    private const val TIME_OUT_LIMIT = 10L

    fun client(): OkHttpClient =
        if (AndroidLibUtil.hasFoundation()) {
            clientFromFoundation()
        } else {
            create()
        }

    private fun clientFromFoundation(): OkHttpClient =
        OkHttpHelper(
            PushInternalUtil.getContext(),
            PushInternalUtil.getPushConfig().debug
        ).newOkHttpClient(0, "") // universal interceptor type

    private fun create(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(TIME_OUT_LIMIT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_LIMIT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_LIMIT, TimeUnit.SECONDS)

        if (PushInternalUtil.getPushConfig().debug) {
            val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    PushLog.d(message)
                }

            })
            // BODY logs headers and full request and response bodies, so it is added only when the
            // push config's debug flag is set.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }

        return builder.build()
    }
}
