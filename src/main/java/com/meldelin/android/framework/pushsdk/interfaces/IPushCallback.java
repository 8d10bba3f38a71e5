package com.meldelin.android.framework.pushsdk.interfaces;

import com.meldelin.android.framework.pushsdk.PushPlatformType;
import com.meldelin.android.framework.pushsdk.http.bean.Subscription;
import com.meldelin.android.framework.pushsdk.model.PushMessage;

import java.util.List;

/**
 * Callbacks the SDK raises for token, subscription and message events, each tagged with the
 * platform that raised it.
 */
public interface IPushCallback {
    /**
     * 裝置註冊token
     *
     * @param platformType
     * @param token        token
     */
    void onReceivedToken(PushPlatformType platformType, String token);

    /**
     * 裝置成功註冊token
     *
     * @param platformType
     * @param clientSn
     * @param token        token
     */
    void onBoundToken(PushPlatformType platformType, String clientSn, String token);

    /**
     * 裝置成功取消註冊token
     *
     * @param platformType
     * @param clientSn
     * @param token        token
     */
    void onUnBoundToken(PushPlatformType platformType, String clientSn, String token);

    /**
     * 訂閱token
     *
     * @param platformType
     * @param clientSn
     * @param token             token
     * @param subscriptions     訂閱的物件
     * @param disableAllAtFirst 是否初始全部關閉
     * @param isSuccess         是否訂閱成功
     */
    void onSubscribed(PushPlatformType platformType, String clientSn, String token, List<Subscription> subscriptions, boolean disableAllAtFirst, boolean isSuccess);

    /**
     * 取得訂閱清單
     *
     * @param platformType
     * @param clientSn
     * @param token             token
     * @param subscriptionsList 訂閱清單
     */
    void onGetSubscribedList(PushPlatformType platformType, String clientSn, String token, List<Subscription> subscriptionsList);


    /**
     * @param clientSn 客戶端請求ID
     * @param message  訊息結構
     */
    boolean onMessageProcess(String clientSn, PushMessage message);

    /**
     * 發出行為通知
     *
     * @param action
     */
    void onNavigate(String action);

    /**
     * 接收到推播通知
     *
     * @param clientSN
     * @param message
     */
    void onPushReceived(String clientSN, PushMessage message);
}
