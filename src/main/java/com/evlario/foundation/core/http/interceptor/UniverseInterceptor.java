/*
 * Appends device, version, account and language query parameters to every request URL. It then
 * forwards the rebuilt request with its original method and body. The values are read afresh from
 * CoreInfoInternalHelper and DeviceInfo on each request.
 */
package com.evlario.foundation.core.http.interceptor;

import android.text.TextUtils;

import com.evlario.foundation.core.http.ua.CoreInfoInternalHelper;
import com.evlario.foundation.core.http.ua.DeviceInfo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UniverseInterceptor implements Interceptor {
    /**
     * Sent as the platform parameter, so every request carries platform=1.
     */
    private static final int PLATFORM_ANDROID = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String clientSn = CoreInfoInternalHelper.getClientSn();
        String token = CoreInfoInternalHelper.getToken();
        int brandId = CoreInfoInternalHelper.getBrand();
        String lan = CoreInfoInternalHelper.getMobApiLang();

        Request oldRequest = chain.request();
        // addQueryParameter appends rather than replaces, so a URL that already has deviceId or
        // version ends up with that name twice.
        HttpUrl.Builder builder = oldRequest.url()
                .newBuilder()
                .addQueryParameter("deviceId", DeviceInfo.deviceID)
                // versionName
                .addQueryParameter("version", DeviceInfo.versionName);

        // Zero or negative brand ids are left out; brandId 7 becomes the query pair brandId=7.
        if (brandId > 0) {
            builder.addQueryParameter("brandId", "" + brandId);
        }

        if (!TextUtils.isEmpty(token)) {
            builder.addQueryParameter("token", token);
        }

        if (!TextUtils.isEmpty(clientSn)) {
            builder.addQueryParameter("clientSn", clientSn);
        }

        if (!TextUtils.isEmpty(lan)) {
            builder.addQueryParameter("lang", lan);
        }

        builder.addQueryParameter("platform", PLATFORM_ANDROID + "");
        // Only the URL changes; method and body are copied, so a POST body passes through as it
        // was.
        Request newRequest = oldRequest.newBuilder()
                .method(oldRequest.method(), oldRequest.body())
                .url(builder.build())
                .build();

        return chain.proceed(newRequest);
    }
}
