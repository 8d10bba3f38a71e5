package com.meldelin.android.framework.pushsdk.http;

import com.meldelin.android.framework.pushsdk.exception.PushSdkException;
import com.meldelin.android.framework.pushsdk.http.bean.base.BasePushResp;

/**
 * The type On api callback.
 *
 * @param <T> the type parameter
 */
public abstract class OnApiCallback<T> {
    /**
     * On fail.
     *
     * @param e the e
     */
    public void onFail(final PushSdkException e) {

    }

    /**
     * On result.
     *
     * @param resp the resp
     */
    public abstract void onResult(final BasePushResp<T> resp);

}
