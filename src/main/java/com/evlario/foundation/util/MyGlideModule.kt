/*
 * Makes Glide fetch GlideUrl images through an OkHttp client whose TLS uses OkHttpHelper's trust
 * manager factory and SSL context. Glide calls registerComponents while it initialises, which
 * builds that client and installs the loader.
 */
package com.evlario.foundation.util

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.evlario.foundation.core.http.okhttp.OkHttpHelper
import java.io.InputStream
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class MyGlideModule : AppGlideModule() {
    @SuppressLint("CheckResult")
    override fun registerComponents(
        context: Context, glide: Glide, registry: Registry
    ) {
        val okHttpClient = createOkHttpClient(context)
        // Uses replace, not append, so every GlideUrl-to-InputStream load goes through this
        // client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    fun createOkHttpClient(context: Context): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        try {
            val trustManagerFactory = OkHttpHelper.getTrustManagerFactory(context)
            val sslContext = OkHttpHelper.getSSLContext(trustManagerFactory)
            val factory = sslContext.socketFactory
            // Only the first trust manager is used; a failed cast lands in the catch below.
            val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
            okHttpClientBuilder.sslSocketFactory(factory, trustManager)
        } catch (e: Exception) {
            // On any TLS setup failure the builder keeps OkHttp's default socket factory.
            e.printStackTrace()
        }
        return okHttpClientBuilder.build()
    }
}
