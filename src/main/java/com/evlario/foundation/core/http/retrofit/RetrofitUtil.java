/*
 * Static entry points that build a service implementation from the matching RetrofitManager
 * instance. exec enqueues a call and turns its outcome into IDataCallback events: onStart before
 * enqueueing, then onSuccess or onFail, and onComplete on both paths. HTTP errors and failures are
 * also sent to BugReportManager with the URL and request body.
 */
package com.evlario.foundation.core.http.retrofit;

import com.evlario.foundation.core.bugreport.BugReportManager;
import com.evlario.foundation.core.env.ServerEnvManager;
import com.evlario.foundation.data.callback.ErrorMessage;
import com.evlario.foundation.data.callback.IDataCallback;
import com.meldelin.android.foundation.log.VLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit 执行类
 */
public class RetrofitUtil {
    /**
     * Each call creates a new service proxy from the cached Retrofit, so RetrofitManager.init must
     * already have run.
     */
    public static <T> T getMobService(Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getMobRetrofit();
        return retrofit.create(clazz);
    }

    public static <T> T getGreenDayService(Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getGreenDayRetrofit();
        return retrofit.create(clazz);
    }

    public static <T> T getMobPlusService(Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getMobPlusRetrofit();
        return retrofit.create(clazz);
    }

    public static <T> T getNoInterceptorService(Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getNoInterceptorRetrofit();
        return retrofit.create(clazz);
    }

    public static <T> T getHostService(Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getHostRetrofit();
        return retrofit.create(clazz);
    }

    /**
     * Defaults the base URL to the current environment's mob URL.
     */
    public static <T> T getScalarsService(Class<T> clazz) {
        String baseUrl = ServerEnvManager.getInstance().getCurrentServerEnv().getMobUrl();
        return getScalarsService(baseUrl, clazz);
    }

    /**
     * Builds a fresh Retrofit on every call through getScalarsRetrofit.
     */
    public static <T> T getScalarsService(String baseUrl, Class<T> clazz) {
        Retrofit retrofit = RetrofitManager.getInstance().getScalarsRetrofit(baseUrl);
        return retrofit.create(clazz);
    }

    /**
     * With no callback the call still runs, and errors are still reported.
     */
    public static <T> void exec(Call<T> call) {
        exec(call, null);
    }

    /**
     * call .enqueue
     */
    public static <T> void exec(Call<T> call, IDataCallback<T> callback) {
        // onStart fires on the calling thread, before the request is queued.
        if (callback != null) {
            callback.onStart();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful means a 2xx code; the body passed to onSuccess can be null, for
                // example on a 204.
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    // For a non-2xx response the status code and the response message are copied,
                    // and the listener is told before the report is filed.
                    ErrorMessage errorMessage = new ErrorMessage();
                    errorMessage.code = response.code();
                    errorMessage.message = response.message();

                    if (callback != null) {
                        callback.onFail(errorMessage);
                    }
                    reportIssue(call, new Throwable("response.code:" + response.code()));
                }

                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                VLog.e("RetrofitUtil.exec onFailure url = %s", call.request().url().toString());
                VLog.e("RetrofitUtil.exec onFailure t = %s", t);
                // Here the report is filed before the callback runs, and onFail receives only the
                // throwable's message.
                reportIssue(call, t);

                if (callback != null) {
                    callback.onFail(new ErrorMessage(t.getMessage()));
                    callback.onComplete();
                }
            }

            // Shared by both paths, so each report carries the URL and the request body as text.
            private void reportIssue(Call call, Throwable t) {
                BugReportManager manager = BugReportManager.getsInstance();
                String url = call.request().url().toString();
                manager.reportIssue(url, getRequestBodyString(call), t);
            }

            private String getRequestBodyString(Call call) {
                try {
                    final RequestBody body = call.request().body();
                    if (body != null) {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        return buffer.readString(Charset.forName("UTF-8"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Also returned when writing the body throws, so the report cannot tell a missing
                // body from an unreadable one.
                return "<body is null>";
            }
        });
    }
}
