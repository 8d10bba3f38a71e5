/*
 * Connects the push SDK to Firebase Cloud Messaging. bind fetches the current instance token,
 * reports it to PushSdkManager, unbinds a different previously stored token on the server, then
 * registers the new one. The token the server last accepted is kept in the SDK preferences under
 * KEY_GCM_TOKEN, and unBind, subscribe and getSubscribeList read it from there rather than from
 * Firebase. init must run before any of these, since every request reads brand, device ID, device
 * and platform from the stored config. Outcomes reach callers through PushSdkManager callbacks,
 * not return values.
 */
package com.meldelin.android.framework.pushsdk.impl.gms;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.meldelin.android.framework.pushsdk.PushConfig;
import com.meldelin.android.framework.pushsdk.PushSdkManager;
import com.meldelin.android.framework.pushsdk.exception.PushSdkException;
import com.meldelin.android.framework.pushsdk.http.OnApiCallback;
import com.meldelin.android.framework.pushsdk.http.bean.BindData;
import com.meldelin.android.framework.pushsdk.http.bean.GetSubscribeListData;
import com.meldelin.android.framework.pushsdk.http.bean.SubscribeData;
import com.meldelin.android.framework.pushsdk.http.bean.Subscription;
import com.meldelin.android.framework.pushsdk.http.bean.UnBindData;
import com.meldelin.android.framework.pushsdk.http.bean.base.BasePushResp;
import com.meldelin.android.framework.pushsdk.impl.BasePushService;
import com.meldelin.android.framework.pushsdk.util.PushLog;
import com.meldelin.android.framework.pushsdk.util.PushSpUtil;

import java.util.List;

public class GmsPushServiceImpl extends BasePushService {

    /**
     * Preference key for the token most recently bound; in this class it is written only after a
     * successful bind and removed only after a successful unbind.
     */
    public static final String KEY_GCM_TOKEN = "gcm_token";
    /**
     * Set by init and read by every server request below.
     */
    private PushConfig config;

    public GmsPushServiceImpl(String sdk) {
        super(sdk);
    }

    @Override
    public void init(Context context, PushConfig config) {
        this.config = config;
    }

    @Override
    public void startService() {
    }

    @Override
    public void stopService() {
    }

    @Override
    public void bind(final String clientSn) {
        // The token is fetched asynchronously and all the work below runs in the completion
        // callback, so bind returns before any server call is made.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // A failed task or missing result is only logged: nothing is bound and
                        // PushSdkManager hears nothing.
                        if (!task.isSuccessful() || task.getResult() == null) {
                            PushLog.e("getInstanceId failed" + task.getException());
                            return;
                        }
                        final String newToken = task.getResult().getToken();
                        PushLog.i("onNewToken = " + newToken);
                        // The token is reported before any server work, so listeners see it even
                        // if binding later fails.
                        PushSdkManager.getInstance().onReceivedToken(newToken);

                        // Empty when no bind has succeeded yet or after a successful unbind.
                        String oldToken = PushSpUtil.sp().getString(KEY_GCM_TOKEN, "");
                        //驗證token是否存在並且舊token不是新token
                        if (!oldToken.isEmpty() && !newToken.equals(oldToken)) {
                            // Example: stored "A" and new "B" means A is unbound and then B is
                            // bound, while stored "" or stored "B" means only the bind runs. The
                            // null callback leaves the unbind result unobserved, and the stored
                            // key is left for the bind below to overwrite; both requests are
                            // issued without waiting on each other.
                            unBindApi(clientSn, config.getBrand(), config.getDeviceId(), config.getDevice(),
                                    config.getPlatform(), oldToken, null);
                        }
                        //綁定新的token
                        bindApi(clientSn, config.getBrand(), config.getDeviceId(), config.getDevice(),
                                config.getPlatform(), newToken, new OnApiCallback<BindData>() {
                                    @Override
                                    public void onResult(BasePushResp<BindData> resp) {
                                        if (resp.isSuccess()) {
                                            // Saving only after the server accepts the token keeps
                                            // the stored value in line with the server, which
                                            // drives the stale-token check on the next bind.
                                            PushSpUtil.sp().edit().putString(KEY_GCM_TOKEN, newToken).apply();
                                            PushSdkManager.getInstance().onBoundToken(clientSn, newToken);
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    public void unBind(final String clientSn) {
        // Unbinds the last bound token, not the current Firebase token, and sends an empty string
        // if none is stored.
        final String oldTime = PushSpUtil.sp().getString(KEY_GCM_TOKEN, "");
        unBindApi(clientSn, config.getBrand(), config.getDeviceId(), config.getDevice(), config.getPlatform(), oldTime,
                new OnApiCallback<UnBindData>() {
                    @Override
                    public void onResult(BasePushResp<UnBindData> resp) {
                        if (resp.isSuccess()) {
                            // Removing the key means the next bind will not try to unbind this
                            // token again.
                            PushSpUtil.sp().edit().remove(KEY_GCM_TOKEN).apply();
                            PushSdkManager.getInstance().onUnBoundToken(clientSn, oldTime);
                        }
                    }
                });
    }

    @Override
    public void subscribe(final String clientSn, final List<Subscription> items, final boolean disableAllAtFirst) {
        // Uses the stored bound token, so subscribing before any successful bind sends an empty
        // token.
        final String token = PushSpUtil.sp().getString(KEY_GCM_TOKEN, "");
        subscribeApi(clientSn, config.getBrand(), config.getDeviceId(), config.getDevice(), config.getPlatform(), token, items, new OnApiCallback<SubscribeData>() {
            @Override
            public void onResult(BasePushResp<SubscribeData> resp) {
                if (resp.isSuccess()) {
                    // A success that carries no subscription list reports nothing at all.
                    if (resp.getData() != null && resp.getData().getSubscriptions() != null) {
                        PushSdkManager.getInstance().onSubscribed(clientSn, token, resp.getData().getSubscriptions(), disableAllAtFirst, true);
                    }
                }
            }

            @Override
            public void onFail(PushSdkException e) {
                // On failure the requested items are echoed back with isSuccess false, so
                // listeners can tell which subscriptions did not apply.
                PushSdkManager.getInstance().onSubscribed(clientSn, token, items, disableAllAtFirst, false);
            }
        });
    }

    @Override
    public void getSubscribeList(final String clientSn) {
        final String token = PushSpUtil.sp().getString(KEY_GCM_TOKEN, "");
        getSubscribeListApi(clientSn, config.getBrand(), config.getDeviceId(), config.getDevice(), config.getPlatform(), token, new OnApiCallback<GetSubscribeListData>() {
            @Override
            public void onResult(BasePushResp<GetSubscribeListData> resp) {
                // Nothing is reported when the response is unsuccessful or carries no settings.
                if (resp.isSuccess() && resp.getData() != null && resp.getData().getSubscriptionSettings() != null) {
                    PushSdkManager.getInstance().onGetSubscribedList(clientSn, token, resp.getData().getSubscriptionSettings());
                }
            }
        });
    }
}
