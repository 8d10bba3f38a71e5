/*
 * Adds fixed JSON and version headers, plus credential and client headers, to every outgoing
 * request. The values are read from CoreInfoInternalHelper on each call, so changes made between
 * requests take effect.
 */
package com.evlario.foundation.core.http.interceptor;

import android.text.TextUtils;

import com.evlario.foundation.core.http.ua.CoreInfoInternalHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GreenDayInterceptor implements Interceptor {
    private String appVersionName;

    /**
     * The version name is used only to build the TutorAgent header through getTutorArgent.
     */
    public GreenDayInterceptor(String appVersionName){
        this.appVersionName = appVersionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String APIToken = CoreInfoInternalHelper.getApiToken();
        String token = CoreInfoInternalHelper.getToken();
        String TutorAgent = CoreInfoInternalHelper.getTutorArgent(appVersionName);
        String clientSn = CoreInfoInternalHelper.getGreenDayClientSn();
        String userOperation = CoreInfoInternalHelper.getUserOperation();

        // header() replaces any value of the same name already on the request, so these fixed
        // values override ones set by the caller.
        Request.Builder builder = chain.request()
                .newBuilder()
                .header("Content-Type", "application/json")
                .header("version", "1.0");
        // Each optional header is added only when its value is non-null and non-empty; a skipped
        // one leaves any value the caller set untouched.
        if (!TextUtils.isEmpty(APIToken)) {
            builder.header("APIToken", APIToken);
        }
        if (!TextUtils.isEmpty(TutorAgent)) {
            builder.header("TutorAgent", TutorAgent);
        }
        if (!TextUtils.isEmpty(userOperation)) {
            builder.header("UserOperation", userOperation);
        }
        if (!TextUtils.isEmpty(clientSn)) {
            builder.header("clientSn", clientSn);
        }
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }

        // The rebuilt request replaces the original for the rest of the chain.
        Response response = chain.proceed(builder.build());
        return response;
    }
}
