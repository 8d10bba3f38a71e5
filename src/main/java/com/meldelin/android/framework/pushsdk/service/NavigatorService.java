/*
 * A started service that is never bound, with one start per tap. getIntent stores the uri as a
 * string extra under EXTRA_URI. onStartCommand reads it back under the same key, hands it to the
 * callback kept by PushSdkManager's singleton, then stops.
 */
package com.meldelin.android.framework.pushsdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.meldelin.android.framework.pushsdk.PushSdkManager;
import com.meldelin.android.framework.pushsdk.interfaces.IPushCallback;

/**
 * Started by the tap on a "navigate" notification; hands the pushed uri to the app's push callback.
 */
public class NavigatorService extends Service {
    private static final String EXTRA_URI = "uri";

    public static Intent getIntent(Context context, String uri) {
        Intent intent = new Intent(context, NavigatorService.class);
        intent.putExtra(EXTRA_URI, uri);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null uri, which the check below skips.
        String uri = intent == null ? null : intent.getStringExtra(EXTRA_URI);
        IPushCallback callback = PushSdkManager.getInstance().getPushCallback();
        // An empty uri or an unset callback drops the tap with no other effect.
        if (!TextUtils.isEmpty(uri) && callback != null) {
            callback.onNavigate(uri);
        }
        // stopSelf(startId) stops only when no later start has arrived, so a second quick tap is
        // not cut off. START_NOT_STICKY keeps the system from recreating the service after it is
        // killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
