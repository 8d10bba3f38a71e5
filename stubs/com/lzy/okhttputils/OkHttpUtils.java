// Stand-in for okhttputils 1.x (com.lzy.net:okhttputils, not served here): requests run on OkHttp,
// which is on the class path.
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
