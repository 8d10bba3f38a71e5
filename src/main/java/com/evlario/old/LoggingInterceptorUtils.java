/*
 * Builds the OkHttp interceptor that writes each HTTP exchange to the debug log.
 */
package com.evlario.old;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs the API's requests and answers.
 */
public class LoggingInterceptorUtils {

    public static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtil.d(message));
        // BODY logs the request and response lines, headers and bodies, all through LogUtil.d
        // under the shared tag.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
