// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:
// firebase-messaging, not served here): a Service whose callbacks the push host (a test) calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A new push token: FirebaseInstanceId hands it out from now on. */
    public void onNewToken(String token) {
        // Firebase's own method does nothing, so an override here must call super or
        // FirebaseInstanceId never gets the token.
        FirebaseInstanceId.getInstance().onNewToken(token);
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
