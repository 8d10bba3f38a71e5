/*
 * Process-wide holder that lazily builds and caches one Retrofit per backend, each with its own
 * OkHttpClient from OkHttpHelper. init must run first, because every getter uses the okHttpHelper
 * and appVersionName it sets, and a getter called earlier would dereference a null helper. Base
 * URLs come from the current server environment when an instance is first built, so switching
 * environments later does not change cached instances. Scalars instances are the exception and are
 * built anew on each call.
 */
package com.evlario.foundation.core.http.retrofit;

import android.content.Context;

import com.evlario.foundation.core.env.ServerEnvManager;
import com.evlario.foundation.core.http.convert.GsonBodyConverterFactory;
import com.evlario.foundation.core.http.convert.JsonConverterFactory;
import com.evlario.foundation.core.http.okhttp.OkHttpConst;
import com.evlario.foundation.core.http.okhttp.OkHttpHelper;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.Retrofit;

/**
 * Retrofit 对象管理类
 */
public final class RetrofitManager {
    /**
     * Eagerly created singleton; the constructor is private, so this is the only instance.
     */
    private static RetrofitManager retrofitManager = new RetrofitManager();
    /**
     * Passed to every newOkHttpClient call along with the interceptor code.
     */
    private String appVersionName;
    private OkHttpHelper okHttpHelper;
    private Retrofit mobRetrofit;
    private Retrofit greenDayRetrofit;
    private Retrofit mobPlusRetrofit;
    private Retrofit hostRetrofit;
    private Retrofit noInterceptorRetrofit;

    public static RetrofitManager getInstance() {
        return retrofitManager;
    }

    private RetrofitManager() {
    }

    /**
     * 初始化
     *
     * @param context        上下文
     * @param isDebugBuilder 是否是测试，用来给OkHttpHelper初始化
     */
    public void init(Context context, boolean isDebugBuilder, String appVersionName) {
        // Calling init again replaces the helper, but Retrofit instances already cached keep their
        // old clients.
        this.appVersionName = appVersionName;
        okHttpHelper = new OkHttpHelper(context, isDebugBuilder);
    }

    public Retrofit getMobRetrofit() {
        // Built on first use and reused after that. Retrofit tries converter factories in the
        // order they are added, so GsonBodyConverterFactory is asked before JsonConverterFactory.
        if (mobRetrofit == null) {
            mobRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerEnvManager.getInstance().getCurrentServerEnv().getMobUrl())
                    .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_UNIVERSE, appVersionName))
                    .addConverterFactory(GsonBodyConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build();
        }
        return mobRetrofit;
    }

    public Retrofit getGreenDayRetrofit() {
        if (greenDayRetrofit == null) {
            // Unlike the other cached instances, this one registers only GsonBodyConverterFactory.
            greenDayRetrofit = new Retrofit.Builder()
                    .baseUrl(ServerEnvManager.getInstance().getCurrentServerEnv().getGreenDayUrl())
                    .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_GREEN_DAY, appVersionName))
                    .addConverterFactory(GsonBodyConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build();
        }
        return greenDayRetrofit;
    }

    public Retrofit getMobPlusRetrofit() {
        if (mobPlusRetrofit == null) {
            String mobPlusUrl = ServerEnvManager.getInstance().getCurrentServerEnv().getMobPlusUrl();
            // Uses the mob-plus base URL but the same interceptor code as the green-day client.
            mobPlusRetrofit = new Retrofit.Builder()
                    .baseUrl(mobPlusUrl)
                    .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_GREEN_DAY, appVersionName))
                    .addConverterFactory(GsonBodyConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build();
        }
        return mobPlusRetrofit;
    }

    public Retrofit getHostRetrofit() {
        if (hostRetrofit == null) {
            String mobUrl = ServerEnvManager.getInstance().getCurrentServerEnv().getMobUrl();
            // Same base URL and settings as getMobRetrofit, yet a separate instance with its own
            // client.
            hostRetrofit = new Retrofit.Builder()
                    .baseUrl(mobUrl)
                    .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_UNIVERSE, appVersionName))
                    .addConverterFactory(GsonBodyConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build();
        }
        return hostRetrofit;
    }

    public Retrofit getNoInterceptorRetrofit() {
        if (noInterceptorRetrofit == null) {
            String mobUrl = ServerEnvManager.getInstance().getCurrentServerEnv().getMobUrl();
            // Built with the INTERCEPTOR_TYPE_NOTHING code and otherwise configured like the mob
            // instance.
            noInterceptorRetrofit = new Retrofit.Builder()
                    .baseUrl(mobUrl)
                    .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_NOTHING, appVersionName))
                    .addConverterFactory(GsonBodyConverterFactory.create())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build();
        }
        return noInterceptorRetrofit;
    }

    public Retrofit getScalarsRetrofit(String baseUrl) {
        // Not cached: each call builds a new Retrofit and client, with only JsonConverterFactory
        // and no coroutine call adapter factory.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpHelper.newOkHttpClient(OkHttpConst.INTERCEPTOR_TYPE_UNIVERSE, appVersionName))
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }
}
