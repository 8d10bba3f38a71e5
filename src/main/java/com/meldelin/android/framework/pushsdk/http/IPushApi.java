package com.meldelin.android.framework.pushsdk.http;

import com.meldelin.android.framework.pushsdk.http.bean.BindBody;
import com.meldelin.android.framework.pushsdk.http.bean.BindData;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListBody;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListData;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeBody;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeData;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindBody;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindData;

/**
 * The type Push api.
 */
public interface IPushApi {
    /**
     * Bind.
     *
     * @param body   the body
     * @param result the result
     */
    void bind(final BindBody body, final OnApiCallback<BindData> result);

    /**
     * Unbind.
     *
     * @param body   the body
     * @param result the result
     */
    void unBind(final UnBindBody body, final OnApiCallback<UnBindData> result);

    /**
     * Subscribe.
     *
     * @param body   the body
     * @param result the result
     */
    void subscribe(final SubscribeBody body, final OnApiCallback<SubscribeData> result);

    /**
     * getSubscribeList.
     *
     * @param body   the body
     * @param result the result
     */
    void getSubscribeList(final GetSubscribeListBody body, final OnApiCallback<GetSubscribeListData> result);
}
