/*
 * Interceptor codes that RetrofitManager passes to newOkHttpClient for each client.
 */
package com.evlario.foundation.core.http.okhttp;

public interface OkHttpConst {
    int INTERCEPTOR_TYPE_UNIVERSE = 0;
    int INTERCEPTOR_TYPE_GREEN_DAY = 1;
    int INTERCEPTOR_TYPE_NOTHING = -1;
}
