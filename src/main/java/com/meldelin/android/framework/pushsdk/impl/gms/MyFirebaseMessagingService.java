/*
 * Receives Firebase messages, rebuilds their data map into one JSON object with action, meta and
 * data keys, and hands that text to PushDispatch on the main thread. Only the data map is
 * forwarded; the notification part is just logged.
 */
package com.meldelin.android.framework.pushsdk.impl.gms;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meldelin.android.framework.pushsdk.PushDispatch;
import com.meldelin.android.framework.pushsdk.util.PushLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private Handler handler;

    public MyFirebaseMessagingService() {
        super();
        // Bound to the main looper, so posted work runs on the UI thread whichever thread delivers
        // the message.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onNewToken(final String token) {
        // New tokens are not handled here; bind fetches the token itself.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        PushLog.i("onMessageReceived");
        //移到主線程處理訊息
        handler.post(new Runnable() {
            @Override
            public void run() {
                PushLog.i("remoteMessage = " + remoteMessage);
                PushLog.i("remoteMessage.data = " + remoteMessage.getData());
                PushLog.i("remoteMessage.notification = " + remoteMessage.getNotification());
                remoteMessage.getNotification();
                Map<String, String> data = remoteMessage.getData();
                Gson gson = new Gson();
                //重新建立json帶入data參數
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("action", data.get("action"));
                // Insertion order keeps the keys as action, meta, data. meta and data arrive as
                // JSON strings and are parsed so they nest as objects instead of quoted strings,
                // e.g. meta "{\"brand\":1}" becomes {"brand":1}.
                json.put("meta", gson.fromJson(data.get("meta"), JsonElement.class));
                json.put("data", gson.fromJson(data.get("data"), JsonElement.class));

                String network = gson.toJson(json);

                PushLog.i("remoteMessage.data.json = " + network);
                PushDispatch dispatch = new PushDispatch();
                // A new dispatcher is made for each message, so no dispatcher state is kept
                // between messages here.
                dispatch.dispatch(network);
            }


        });


    }
}
