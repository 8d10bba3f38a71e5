/*
 * Builds configured OkHttpClient instances and the TLS trust material behind them. newOkHttpClient
 * sets up a disk cache, timeouts and retry. It then tries to install a socket factory from
 * getSSLContext, whose trust comes from getTrustManagerFactory, which loads each asset under
 * certificate through generateCA. Application interceptors go on in a fixed order: the one chosen
 * by interceptorType, the optional body logger, then the process-wide globalInterceptors list that
 * addInterceptor and removeInterceptor change.
 */
package com.evlario.foundation.core.http.okhttp

import android.content.Context
import android.util.Log
import com.evlario.foundation.core.http.interceptor.GreenDayInterceptor
import com.evlario.foundation.core.http.interceptor.UniverseInterceptor
import com.evlario.foundation.util.FileUtil
import com.meldelin.android.foundation.log.VLog
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpHelper(private val context: Context, private val logHttp: Boolean) {

    /**
     * Returns a new client on every call; each global interceptor is added to this builder, so
     * later list changes do not reach clients already built.
     */
    fun newOkHttpClient(interceptorType: Int, appVersionName: String): OkHttpClient {
        // 缓存目录
        val cacheDir = File(FileUtil.getAvailableCacheDir(context), "responses")
        // 缓存大小为50M
        val cacheSize = CACHE_SIZE_10M
        // 创建缓存对象
        val cache = Cache(cacheDir, cacheSize.toLong())
        // The cache holds up to CACHE_SIZE_10M = 50 * 1024 * 1024 = 52,428,800 bytes in a
        // responses subfolder; connect, read and write each time out after 20 seconds.
        val clientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(TIME_OUT_LIMIT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_LIMIT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_LIMIT.toLong(), TimeUnit.SECONDS)
            .cache(cache)

        // If a certificate fails to load or parse, or the cast below throws, the exception is
        // printed and the client keeps OkHttp's default TLS setup.
        try {
            val trustMgrFactory = getTrustManagerFactory(context)
            val sslSocketFactory = getSSLContext(trustMgrFactory).socketFactory
            clientBuilder.sslSocketFactory(
                sslSocketFactory,
                trustMgrFactory.trustManagers[0] as X509TrustManager
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 根据 interceptorType 添加不同的拦截器
        when (interceptorType) {
            // Type 0 adds UniverseInterceptor and type 1 adds GreenDayInterceptor; any other value
            // adds neither, and appVersionName only matters for type 1.
            0 -> {
                clientBuilder.addInterceptor(UniverseInterceptor())
            }

            1 -> {
                clientBuilder.addInterceptor(GreenDayInterceptor(appVersionName))
            }
        }

        // Added before the global interceptors, so it logs requests before they change them and
        // responses after they have.
        if (logHttp) {
            val loggingInterceptor = HttpLoggingInterceptor { Log.d(TAG, it) }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(loggingInterceptor)
        }

        /**
         * [OkHttpHelper] 创建的 client，会添加 [UniverseInterceptor]、[GreenDayInterceptor] 拦截器
         * 在原有拦截器的基础上，添加通用拦截器
         */
        globalInterceptors.forEach {
            clientBuilder.addInterceptor(it)
        }

        return clientBuilder.build()
    }

    companion object {

        private const val TAG = "OkHttpHelper"

        // 默认超时时间是 20 秒
        private const val TIME_OUT_LIMIT = 20

        const val CERTIFICATE_FOLDER_NAME = "certificate"

        // 缓存大小为 50M
        private const val CACHE_SIZE_10M = 50 * 1024 * 1024

        /*
        * List列表，存有所有的拦截器 okHttp的拦截器分为两类：
        * 1、应用拦截器 okHttpClient.addInterceptor(interceptor)
        * 2、网络拦截器 okHttpClient.addNetworkInterceptor(interceptor)
        *
        * 而这里我们所指的全局拦截器是指应用拦截器，原理是在newOkHttpClient函数构建OkHttpClient对象时，
        * builder.addInterceptor(interceptor)每个拦截器
        * */
        private val globalInterceptors = mutableListOf<Interceptor>()

        @JvmStatic
        fun addInterceptor(interceptor: Interceptor) {
            globalInterceptors.add(interceptor)
        }

        @JvmStatic
        fun removeInterceptor(interceptor: Interceptor) {
            globalInterceptors.remove(interceptor)
        }

        @JvmStatic
        @Throws(
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class,
            IOException::class
        )
        fun getTrustManagerFactory(context: Context): TrustManagerFactory {
            // A null asset listing becomes an empty list; each file name is paired with its parsed
            // certificate, and one parse failure throws out of this method.
            val certificateProcess =
                context.assets.list(CERTIFICATE_FOLDER_NAME)?.map {
                    VLog.i("create certificate: $it")
                    it to generateCA(context, "$CERTIFICATE_FOLDER_NAME/$it")
                } ?: emptyList()
            VLog.i("getTrustManagerFactory list, ${certificateProcess.size}")
            // Create a KeyStore containing our trusted CAs
            val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // load(null, null) initializes an empty keystore, which setCertificateEntry
                // requires.
                load(null, null)
                certificateProcess.onEach { pair ->
                    VLog.i("add certificate: ${pair.first}")
                    // The file name is the alias; only these certificates become trust anchors,
                    // not the system CA store.
                    setCertificateEntry(pair.first, pair.second)
                }
            }

            // Create a TrustManager that trusts the CAs in our KeyStore
            return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply {
                    init(keyStore)
                }
        }

        @JvmStatic
        @Throws(
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class,
            IOException::class
        )
        fun generateCA(context: Context, filePath: String): Certificate {
            val cf = CertificateFactory.getInstance("X.509")
            // Reads one X.509 certificate from the asset; finally closes the stream even when
            // parsing throws.
            val input: InputStream = BufferedInputStream(context.assets.open(filePath))
            try {
                return cf.generateCertificate(input)
            } finally {
                input.close()
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, KeyManagementException::class)
        fun getSSLContext(tmf: TrustManagerFactory): SSLContext {
            return SSLContext.getInstance("TLS").apply {
                // No key managers means no client certificate, and a null SecureRandom lets the
                // provider use its default.
                init(null, tmf.trustManagers, null)
            }
        }
    }
}
