/*
 * Operations a push backend exposes: init supplies the config, bind and unBind register or drop a
 * device token for a client, and subscribe and getSubscribeList manage topic subscriptions for
 * that client.
 */
package com.meldelin.android.framework.pushsdk.interfaces;

import android.content.Context;

import com.meldelin.android.framework.pushsdk.PushConfig;
import com.meldelin.android.framework.pushsdk.http.bean.Subscription;

import java.util.List;

public interface IPushService {
    void init(Context context, PushConfig config);

    void startService();

    void stopService();

    void bind(String clientSn);

    void unBind(String clientSn);

    /**
     * 訂閱topic
     * @param clientSN
     * @param items   訂閱的物件
     * @param disableAllAtFirst 是否初始全部關閉
     */
    void subscribe(String clientSN, List<Subscription> items, boolean disableAllAtFirst);

    /**
     * 取得訂閱的清單
     * @param clientSN
     */
    void getSubscribeList(String clientSN);
}
