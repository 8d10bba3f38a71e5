/*
 * Lazily created singleton that holds the config, the environment, the platform push service and
 * the app callback. init must come first: it builds the service for the configured platform type
 * and creates the notification channel. Until then bind, subscribe, the subscription query and
 * start/stop are skipped because there is no service. The public on* methods relay results to the
 * app callback, tagging each with the configured platform type.
 */
package com.meldelin.android.framework.pushsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.meldelin.android.framework.pushsdk.http.bean.Subscription;
import com.meldelin.android.framework.pushsdk.impl.PushServiceFactory;
import com.meldelin.android.framework.pushsdk.interfaces.IPushCallback;
import com.meldelin.android.framework.pushsdk.interfaces.IPushService;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.util.List;

/**
 * Push SDK Manager
 *
 */
public final class PushSdkManager {
    private static PushSdkManager instance;
    private PushEnv pushEnv;
    private PushConfig pushConfig;
    private IPushService pushService;
    private IPushCallback pushCallback;

    /**
     * Synchronized so that concurrent first calls get the same instance.
     */
    public static synchronized PushSdkManager getInstance() {
        if (instance == null) {
            instance = new PushSdkManager();
        }

        return instance;
    }

    private PushSdkManager() {
    }

    /**
     * init
     *
     */
    void init(Context context, PushConfig pushConfig, String appKey) {
        this.pushConfig = pushConfig;
        // Captured once at init, so calling setPushEnv on the config afterwards does not change
        // getPushEnv.
        this.pushEnv = pushConfig.getPushEnv();

        // The debug flag reaches PushLog before the service is created and initialized.
        PushLog.setDebug(pushConfig.isDebug());

        // The factory picks the service implementation from the platform type. Calling init again
        // replaces the previous service with a new one.
        pushService = PushServiceFactory
                .newServiceInstance(pushConfig.getPushPlatformType(), appKey);
        pushService.init(context, pushConfig);

        // Notification channels exist from Oreo on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initPushNotification();
        }
    }

    /**
     * Registers the notification channel used for push.
     *
     */
    private void initPushNotification() {
        // Uses PushSdkHelper's stored Context rather than the init argument, which relies on
        // PushSdkHelper.init having stored it first.
        NotificationManager mNotificationManager = (NotificationManager) PushSdkHelper.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            //Creates NotificationChannel
            NotificationChannel mNotificationChannel =
                    new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
    }

    /**
     * Set IPushCallback
     *
     */
    void setPushCallback(IPushCallback pushCallback) {
        // Held apart from init and read by PushDispatch when messages arrive.
        this.pushCallback = pushCallback;
    }

    /**
     * bind
     *
     */
    void bind(String alias) {
        if (pushService != null) {
            pushService.bind(alias);
        }
    }

    /**
     * unbind
     *
     */
    void unBind(String alias) {
        if (pushService != null) {
            pushService.unBind(alias);
        }
    }

    /**
     * subscribe
     *
     */
    void subscribe(String alias, List<Subscription> subscriptions, boolean createToken) {
        if (pushService != null) {
            pushService.subscribe(alias, subscriptions, createToken);
        }
    }

    /**
     * get subscribe list
     *
     */
    void getSubscribeList(String alias) {
        if (pushService != null) {
            pushService.getSubscribeList(alias);
        }
    }

    /**
     * get native token
     *
     */
    public void onReceivedToken(String nativeToken) {
        if (pushCallback != null) {
            // Reads pushConfig, so when a callback is set, init must already have run. The same
            // holds for the other relays below.
            pushCallback.onReceivedToken(pushConfig.getPushPlatformType(), nativeToken);
        }
    }

    /**
     * callback: bind token
     *
     */
    public void onBoundToken(String boundToken, String refreshedAt) {
        if (pushCallback != null) {
            pushCallback.onBoundToken(pushConfig.getPushPlatformType(), boundToken, refreshedAt);
        }
    }

    /**
     * callback: subscribe
     *
     */
    public void onSubscribed(String boundToken, String refreshedAt,
                             List<Subscription> subscriptions, boolean success, boolean active) {
        if (pushCallback != null) {
            pushCallback.onSubscribed(pushConfig.getPushPlatformType(), boundToken, refreshedAt,
                    subscriptions, success, active);
        }
    }

    /**
     * callback: get subscribe list
     *
     */
    public void onGetSubscribedList(String boundToken, String refreshedAt,
                                    List<Subscription> subscriptions) {
        if (pushCallback != null) {
            pushCallback.onGetSubscribedList(pushConfig.getPushPlatformType(), boundToken,
                    refreshedAt, subscriptions);
        }
    }

    /**
     * callback: unregister bind token
     *
     */
    public void onUnBoundToken(String boundToken, String refreshedAt) {
        if (pushCallback != null) {
            pushCallback.onUnBoundToken(pushConfig.getPushPlatformType(), boundToken, refreshedAt);
        }
    }

    /**
     * start service
     *
     */
    public void startService() {
        if (pushService != null) {
            pushService.startService();
        }
    }

    /**
     * stop service
     *
     */
    public void stopService() {
        if (pushService != null) {
            pushService.stopService();
        }
    }

    /**
     * get push config
     *
     */
    public PushConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * get push env
     *
     */
    public PushEnv getPushEnv() {
        // The environment captured at init, or null before init.
        return pushEnv;
    }

    /**
     * get pushCallback
     *
     */
    public IPushCallback getPushCallback() {
        return pushCallback;
    }

}
