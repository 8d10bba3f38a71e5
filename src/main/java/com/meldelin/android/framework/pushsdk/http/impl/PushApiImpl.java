/*
 * Sends each push-registration call as a JSON POST to the environment's host plus a fixed path,
 * and hands back the parsed reply asynchronously. Every method takes the same steps: serialize the
 * body with the shared Gson, build a POST request, capture the full generic response type with a
 * TypeToken, and enqueue the call on this instance's OkHttp client. The anonymous
 * SimplePushCallback notifies the caller's OnApiCallback first, then its onResult hook logs the
 * request body and request before the base class logs the result. The PushEnv object, media type
 * and client are fixed at construction, while the host string is read again on every call.
 */
package com.meldelin.android.framework.pushsdk.http.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.meldelin.android.framework.pushsdk.PushEnv;
import com.meldelin.android.framework.pushsdk.PushSdkManager;
import com.meldelin.android.framework.pushsdk.exception.PushSdkException;
import com.meldelin.android.framework.pushsdk.http.IPushApi;
import com.meldelin.android.framework.pushsdk.http.OnApiCallback;
import com.meldelin.android.framework.pushsdk.http.bean.BindBody;
import com.meldelin.android.framework.pushsdk.http.bean.BindData;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListBody;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListData;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeBody;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeData;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindBody;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindData;
import com.meldelin.android.framework.pushsdk.http.bean.base.BasePushResp;
import com.meldelin.android.framework.pushsdk.http.okhttp.PushOkHttpUtil;
import com.meldelin.android.framework.pushsdk.http.okhttp.SimplePushCallback;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The type Push api.
 */
public class PushApiImpl implements IPushApi {

    /**
     * Appended to the host by plain string concatenation, so a host ending in a slash would
     * produce a double slash in the URL.
     */
    private static final String PATH_BIND = "/mobapi/AppNotification/AddOrUpdateClientToken";

    private static final String PATH_UNBIND = "/mobapi/AppNotification/RemoveClientToken";

    private static final String PATH_SUBSCRIBE = "/mobapi/AppNotification/AddOrUpdateAllClientSubscriptions";

    private static final String PATH_GET_SUBSCRIBE_LIST = "/mobapi/AppNotification/GetClientAllSubscriptions";

    /**
     * Shared by all four methods for request serialization only; responses are parsed by
     * SimplePushCallback's own Gson.
     */
    private final Gson gson;
    private final PushEnv pushEnv;
    private final MediaType mediaType;
    private final OkHttpClient client;

    /**
     * Instantiates a new Push api.
     *
     * @param clientName the client name
     */
    public PushApiImpl(String clientName) {
        gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        // PushSdkManager must already hold an environment when this runs; otherwise the later
        // getHost calls have nothing to read.
        pushEnv = PushSdkManager.getInstance().getPushEnv();
        // No charset is given, so OkHttp's String-based RequestBody.create encodes the body as
        // UTF-8 and adds that charset to the content type.
        mediaType = MediaType.parse("application/json");
        // Each instance gets its own client, named by the caller's clientName; BasePushService
        // passes its uuid here.
        client = PushOkHttpUtil.client(clientName);
    }

    @Override
    public void bind(BindBody body, OnApiCallback<BindData> result) {

        final String url = pushEnv.getHost() + PATH_BIND;
        // If body is null, Gson writes the literal JSON null, and that is what gets posted.
        final RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(body));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // The anonymous subclass keeps BasePushResp<BindData> at runtime, so Gson can build the
        // nested data object instead of a generic map.
        Type type = new TypeToken<BasePushResp<BindData>>() {
        }.getType();

        Call call = client.newCall(request);
        // enqueue returns at once, and the callback later runs on an OkHttp worker thread rather
        // than the caller's thread.
        call.enqueue(new SimplePushCallback<BindData>(type, result) {
            @Override
            public void onResult(BasePushResp<BindData> resp, PushSdkException e) {
                // By this point the caller's OnApiCallback has already been notified, so this
                // logging never delays or changes the result.
                PushLog.i("onResult.body = " + body);
                PushLog.i("onResult.request = " + request);
                // Keeps the base class's logging of the response and the exception.
                super.onResult(resp, e);
            }
        });
    }

    @Override
    public void unBind(UnBindBody body, OnApiCallback<UnBindData> result) {
        // Same flow as bind, posted to the token-removal path and parsed as UnBindData.
        final String url = pushEnv.getHost() + PATH_UNBIND;
        final RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(body));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Type type = new TypeToken<BasePushResp<UnBindData>>() {
        }.getType();

        Call call = client.newCall(request);
        call.enqueue(new SimplePushCallback<UnBindData>(type, result) {
            @Override
            public void onResult(BasePushResp<UnBindData> resp, PushSdkException e) {
                PushLog.i("onResult.body = " + body);
                PushLog.i("onResult.request = " + request);
                super.onResult(resp, e);
            }
        });
    }

    @Override
    public void subscribe(SubscribeBody body, OnApiCallback<SubscribeData> result) {
        // Same flow as bind; the subscription list inside the body goes out as a JSON array.
        final String url = pushEnv.getHost() + PATH_SUBSCRIBE;
        final RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(body));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Type type = new TypeToken<BasePushResp<SubscribeData>>() {
        }.getType();

        Call call = client.newCall(request);
        call.enqueue(new SimplePushCallback<SubscribeData>(type, result) {
            @Override
            public void onResult(BasePushResp<SubscribeData> resp, PushSdkException e) {
                PushLog.i("onResult.body = " + body);
                PushLog.i("onResult.request = " + request);
                super.onResult(resp, e);
            }
        });
    }

    @Override
    public void getSubscribeList(GetSubscribeListBody body, OnApiCallback<GetSubscribeListData> result) {
        // Same flow as bind, though this call reads data back: the reply is parsed as
        // GetSubscribeListData.
        final String url = pushEnv.getHost() + PATH_GET_SUBSCRIBE_LIST;
        final RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(body));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Type type = new TypeToken<BasePushResp<GetSubscribeListData>>() {
        }.getType();

        Call call = client.newCall(request);
        call.enqueue(new SimplePushCallback<GetSubscribeListData>(type, result) {
            @Override
            public void onResult(BasePushResp<GetSubscribeListData> resp, PushSdkException e) {
                PushLog.i("onResult.body = " + body);
                PushLog.i("onResult.request = " + request);
                super.onResult(resp, e);
            }
        });
    }

}
