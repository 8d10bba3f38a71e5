/*
 * Base Retrofit callback that sends 2xx responses to onTaskDone and everything else to onTaskError
 * with a RespStatus. It reports failures to BugReportManager with the URL and request body. HTTP
 * errors carry the status code and an empty message, while failures try to read a RespStatus from
 * the throwable's message. Cancelled calls are logged and are neither dispatched nor reported.
 */
package com.evlario.foundation.core.http.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evlario.foundation.core.bean.RespStatus;
import com.evlario.foundation.core.bugreport.BugReportManager;
import com.meldelin.android.foundation.log.VLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 所有Retrofit 请求的Callback
 */
@Deprecated
public abstract class RetrofitCallBack<T> implements Callback<T> {
    /**
     * Fetched once in the constructor and used for every report this callback files.
     */
    private BugReportManager reportManager;

    public RetrofitCallBack() {
        reportManager = BugReportManager.getsInstance();
    }

    /**
     * Exceptions thrown by subclass onTaskDone or onTaskError are caught below and reported
     * instead of propagating into Retrofit.
     */
    public final void onResponse(Call<T> call, Response<T> response) {
        String url = call.request().url().toString();
        VLog.i("RetrofitCallBack.url = " + url);
        VLog.i("RetrofitCallBack.code = " + response.code());

        try {
            if (response.isSuccessful()) {
                onTaskDone(call, response);
            } else {
                // 异常，上报api 错误
                RespStatus retStatus = new RespStatus();
                retStatus.setCode(response.code());
                retStatus.setMsg("");
                onTaskError(call, retStatus);
                // 并上报后台
                Throwable throwable = new Throwable("response.code:" + response.code());
                // The report includes the request body; getBodyString gives "" when there is no
                // body and null if writing it fails.
                reportManager.reportIssue(url, getBodyString(call), throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportManager.reportIssue(e);
        }
    }

    /**
     * 当 是Gson 解析错误， 但是Retrofit 会捕捉到, 并会接着走 onFailure
     */
    public final void onFailure(Call<T> call, Throwable t) {
        String url = call.request().url().toString();

        VLog.e("RetrofitCallBack.onFailure.url = " + url);
        VLog.e("RetrofitCallBack.onFailure.t = " + t);
        VLog.e("RetrofitCallBack.onFailure.message  = " + t.getMessage());

        // Returning here skips both error dispatch and the bug report for cancelled calls.
        if (call.isCanceled()) {
            VLog.e("call isCanceled");
            return;
        }

        try {
            Gson gson = new Gson();
            // The failure message is parsed as a RespStatus JSON; a null or empty message gives
            // null, and then a parser error is dispatched.
            RespStatus retStatus = gson.fromJson(t.getMessage(), RespStatus.class);

            // Subclasses can override isErrorDispatch to suppress onTaskError on failures; the
            // report below still runs.
            if (isErrorDispatch()) {
                if (retStatus != null) {
                    onTaskError(call, retStatus);
                } else {
                    onTaskError(call, RespStatus.createJsonParserError());
                }
            }
        } catch (JsonSyntaxException ex) {
            t.printStackTrace();
            ex.printStackTrace();
            if (isErrorDispatch()) {
                onTaskError(call, RespStatus.createJsonParserError());
            }
        }

        // Reached after either parse outcome, so a non-cancelled failure is reported even when it
        // was also dispatched.
        String requestBody = getBodyString(call);
        reportManager.reportIssue(url, requestBody, t);
    }

    /**
     * Writes the request body into a buffer and reads it back as UTF-8. Returns "" when there is
     * no body and null when writing throws.
     */
    private String getBodyString(Call<T> call) {
        try {
            RequestBody requestBody = call.request().body();
            if (requestBody == null) {
                VLog.i("body is null");
                return "";
            }

            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            String body = buffer.readString(charset);
            return body;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isHandleToken() {
        return false;
    }

    // 是否要分发错误
    public boolean isErrorDispatch() {
        // Defaults to dispatching; only the onFailure path consults it.
        return true;
    }

    /**
     * 正确
     */
    public abstract void onTaskDone(Call<T> call, Response<T> response);

    /**
     * 错误
     */
    public abstract void onTaskError(Call<T> call, RespStatus respStatus);
}
