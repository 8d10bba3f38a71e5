/*
 * Adapts an OkHttp Callback to an OnApiCallback. A transport failure or malformed JSON becomes a
 * PushSdkException sent to onFail. A non-2xx status becomes a failure response sent to onResult,
 * and a 2xx body is parsed into the given type. After the caller is notified, the overridable
 * onResult hook gets the same response and exception.
 */
package com.meldelin.android.framework.pushsdk.http.okhttp;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meldelin.android.framework.pushsdk.exception.PushSdkException;
import com.meldelin.android.framework.pushsdk.http.OnApiCallback;
import com.meldelin.android.framework.pushsdk.http.bean.base.BasePushResp;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The type Simple push callback.
 *
 * @param <T> the type parameter
 */
public abstract class SimplePushCallback<T> implements Callback {

    /**
     * Must be the full generic type, for example BasePushResp<BindData>, because erasure drops T.
     */
    private final Type type;
    private final OnApiCallback<T> callback;
    private Gson gson = new Gson();

    /**
     * Instantiates a new Simple push callback.
     *
     * @param type     the type
     * @param callback the callback
     */
    public SimplePushCallback(Type type, final OnApiCallback<T> callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        final PushSdkException exception = new PushSdkException(e);
        if (callback != null) {
            callback.onFail(exception);
        }
        // Runs after onFail, with a null response.
        onResult(null, exception);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        BasePushResp resp = null;
        PushSdkException exception = null;
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                resp = gson.fromJson(body, type);
            } else {
                // A non-2xx status throws nothing; its code and reason phrase reach the caller
                // through onResult, not onFail.
                resp = BasePushResp.fail(response.code(), response.message());
            }

        } catch (IOException e) {
            exception = new PushSdkException(e);
        } catch (JsonParseException e) {
            // Malformed JSON is wrapped in an IOException, so both failure kinds reach the caller
            // in the same form.
            exception = new PushSdkException(new IOException(e));
        }

        // A parsed response takes priority. If Gson returns null for an empty body and nothing was
        // thrown, neither caller method runs.
        if (callback != null) {
            if (resp != null) {
                callback.onResult(resp);
            } else if (exception != null) {
                callback.onFail(exception);
            }
        }

        onResult(resp, exception);
    }

    /**
     * On result.
     *
     * @param resp the resp
     * @param e    the e
     */
    public void onResult(final BasePushResp<T> resp, final PushSdkException e) {
        PushLog.i("onResult.resp = " + resp);
        PushLog.i("onResult.e = " + e);
    }

}
