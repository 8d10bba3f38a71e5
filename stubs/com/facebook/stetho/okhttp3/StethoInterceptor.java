// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho:stetho-okhttp3, not served here):
// Stetho shows the app's traffic in Chrome's developer tools, which no run here has, so each
// request goes on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
