// Stand-in for okhttputils 1.x's GetRequest: a GET through OkHttp, answered on the main thread.
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final Request request = new Request.Builder().url(url).get().build();
        // Every answer comes from the network, so isFromCache is always false, while okhttputils
        // can also answer from its cache.
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(() -> callback.onError(false, call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final T result = callback.parseNetworkResponse(response);
                    MAIN.post(() -> callback.onResponse(false, result, request, response));
                } catch (final Exception e) {
                    MAIN.post(() -> callback.onError(false, call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
