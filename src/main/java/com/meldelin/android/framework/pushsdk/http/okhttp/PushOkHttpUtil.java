package com.meldelin.android.framework.pushsdk.http.okhttp;

import com.evlario.foundation.core.http.okhttp.OkHttpHelper;
import com.meldelin.android.framework.pushsdk.PushConfig;
import com.meldelin.android.framework.pushsdk.PushSdkHelper;
import com.meldelin.android.framework.pushsdk.PushSdkManager;

import okhttp3.OkHttpClient;

/**
 * The type Push ok http util.
 */
public class PushOkHttpUtil {

    /**
     * Client ok http client.
     *
     * @param clientName the client name
     * @return the ok http client
     */
    public static OkHttpClient client(String clientName) {
        // Debug mode is read from the config at each call, so it should be set before the first
        // client is made.
        PushConfig pushConfig = PushSdkManager.getInstance().getPushConfig();
        // The first argument to newOkHttpClient is passed as a fixed 1 for every push client.
        return new OkHttpHelper(PushSdkHelper.getContext(), pushConfig.isDebug()).newOkHttpClient(1, clientName);
    }

}
