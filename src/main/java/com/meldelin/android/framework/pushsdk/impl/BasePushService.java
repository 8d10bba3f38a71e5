package com.meldelin.android.framework.pushsdk.impl;

import android.text.TextUtils;

import com.meldelin.android.framework.pushsdk.http.IPushApi;
import com.meldelin.android.framework.pushsdk.http.OnApiCallback;
import com.meldelin.android.framework.pushsdk.http.bean.BindBody;
import com.meldelin.android.framework.pushsdk.http.bean.BindData;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListBody;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListData;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeBody;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeData;
import com.meldelin.android.framework.pushsdk.http.bean.Subscription;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindBody;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindData;
import com.meldelin.android.framework.pushsdk.http.impl.PushApiImpl;
import com.meldelin.android.framework.pushsdk.interfaces.IPushService;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.util.List;

/**
 * The type Base push service.
 */
public abstract class BasePushService implements IPushService {

    /**
     * The Push api.
     */
    private IPushApi pushApi;

    /**
     * Instantiates a new Base push service.
     *
     * @param uuid the uuid
     */
    public BasePushService(String uuid) {
        // The uuid is used as the HTTP client name for this service's requests.
        pushApi = new PushApiImpl(uuid);
    }

    /**
     * Bind api.
     *
     * @param appSn    the app sn
     * @param brand    the brand
     * @param deviceId the device id
     * @param device   the device
     * @param platform the platform
     * @param fcmToken the fcm token
     * @param result   the api callback
     */
    protected void bindApi(final String appSn,
                                  final int brand,
                                  final String deviceId,
                                  final int device,
                                  final int platform,
                                  final String fcmToken,
                                  final OnApiCallback<BindData> result) {
        // Any exception while building or sending the request is only logged, and the callback is
        // not told of it.
        try {
            BindBody body = new BindBody();
            // A null or empty app sn is sent as an empty string, never as null; the other string
            // fields are sent as given.
            body.setClientSn(TextUtils.isEmpty(appSn) ? "" : appSn);
            body.setBrand(brand);
            body.setDeviceId(deviceId);
            body.setDevice(device);
            body.setPlatform(platform);
            body.setFcmToken(fcmToken);

            // Returns once the request is queued; the result comes later through the callback.
            pushApi.bind(body, result);
        } catch (Exception e) {
            PushLog.e("bindApi failed: %s", e);
        }
    }

    /**
     * Unbind api.
     *
     * @param appSn    the app sn
     * @param brand    the brand
     * @param deviceId the device id
     * @param device   the device
     * @param platform the platform
     * @param fcmToken the fcm token
     * @param result   the callback
     */
    protected void unBindApi(final String appSn,
                                    final int brand,
                                    final String deviceId,
                                    final int device,
                                    final int platform,
                                    final String fcmToken,
                                    final OnApiCallback<UnBindData> result) {
        // As in bindApi, failures before the request is queued are only logged.
        try {
            UnBindBody body = new UnBindBody();
            // The same empty-string rule as bind, so the server sees the same client sn for bind
            // and unbind.
            body.setClientSn(TextUtils.isEmpty(appSn) ? "" : appSn);
            body.setBrand(brand);
            body.setDeviceId(deviceId);
            body.setDevice(device);
            body.setPlatform(platform);
            body.setFcmToken(fcmToken);

            pushApi.unBind(body, result);
        } catch (Exception e) {
            PushLog.e("unBindApi failed: %s", e);
        }
    }

    /**
     * Subscribe api.
     *
     * @param appSn         the app sn
     * @param brand         the brand
     * @param deviceId      the device id
     * @param device        the device
     * @param platform      the platform
     * @param fcmToken      the fcm token
     * @param subscriptions the subscriptions
     * @param result        the callback
     */
    protected void subscribeApi(final String appSn,
                                       final int brand,
                                       final String deviceId,
                                       final int device,
                                       final int platform,
                                       final String fcmToken,
                                       final List<Subscription> subscriptions,
                                       final OnApiCallback<SubscribeData> result) {
        // Failures before the request is queued are only logged, and the callback is never called.
        try {
            SubscribeBody body = new SubscribeBody();
            body.setClientSn(TextUtils.isEmpty(appSn) ? "" : appSn);
            body.setBrand(brand);
            body.setDeviceId(deviceId);
            body.setDevice(device);
            body.setPlatform(platform);
            body.setFcmToken(fcmToken);
            // The list is stored as given, so a null list is sent as null.
            body.setSubscriptions(subscriptions);

            pushApi.subscribe(body, result);

        } catch (Exception e) {
            PushLog.e("subscribeApi failed: %s", e);
        }
    }

    /**
     * Fetches every subscription the server holds for this device and token; it takes the same
     * fields as bindApi.
     */
    protected void getSubscribeListApi(final String appSn,
                                       final int brand,
                                       final String deviceId,
                                       final int device,
                                       final int platform,
                                       final String fcmToken,
                                       final OnApiCallback<GetSubscribeListData> result) {
        // Failures before the request is queued are only logged, and the callback is never called.
        try {
            GetSubscribeListBody body = new GetSubscribeListBody();
            body.setClientSn(TextUtils.isEmpty(appSn) ? "" : appSn);
            body.setBrand(brand);
            body.setDeviceId(deviceId);
            body.setDevice(device);
            body.setPlatform(platform);
            body.setFcmToken(fcmToken);
            pushApi.getSubscribeList(body, result);
        } catch (Exception e) {
            PushLog.e("getSubscribeListApi failed: %s", e);
        }
    }

}
