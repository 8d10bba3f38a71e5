/*
 * Public static entry point of the push SDK. init stores the application Context, which other SDK
 * classes read through getContext, and hands the config to the PushSdkManager singleton. The other
 * methods forward to that manager, or to PushLog for logging.
 */
package com.meldelin.android.framework.pushsdk;

import android.content.Context;

import com.meldelin.android.framework.pushsdk.http.bean.Subscription;
import com.meldelin.android.framework.pushsdk.interfaces.IPushCallback;
import com.meldelin.android.framework.pushsdk.interfaces.IPushLogCallback;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.util.List;

/**
 * Push SDK Helper
 *
 */
public final class PushSdkHelper {
    public static String SUBSCRIPTION_CLASS = "class_notification";
    private static Context context;

    /**
     * init
     *
     */
    public static void init(Context context, PushConfig pushConfig, String appKey) {
        // Stored before the manager's init because the manager reads it through getContext to
        // create the notification channel.
        PushSdkHelper.context = context;

        PushSdkManager.getInstance().init(context, pushConfig, appKey);
    }

    /**
     * set PushSDK callback
     *
     */
    public static void setCallback(IPushCallback pushCallback) {
        // The manager keeps the callback separately from init, so this works before or after init.
        PushSdkManager.getInstance().setPushCallback(pushCallback);
    }

    /**
     * bind
     *
     */
    public static void bind(String alias) {
        // Before init these calls do nothing, since the manager skips them while it has no
        // service.
        PushSdkManager.getInstance().bind(alias);
    }

    /**
     * unbind
     *
     */
    public static void unBind(String alias) {
        PushSdkManager.getInstance().unBind(alias);
    }

    /**
     * subscribe
     *
     */
    public static void subscribe(String alias, List<Subscription> subscriptions, boolean createToken) {
        PushSdkManager.getInstance().subscribe(alias, subscriptions, createToken);
    }

    /**
     * get subscribe list
     *
     */
    public static void getSubscribeList(String alias) {
        PushSdkManager.getInstance().getSubscribeList(alias);
    }

    /**
     * Config log
     *
     */
    public static void configLog(IPushLogCallback pushLogCallback) {
        // Goes straight to PushLog and does not depend on init.
        PushLog.setLogCallback(pushLogCallback);
    }

    /**
     * get context
     *
     */
    public static Context getContext() {
        return context;
    }

}
