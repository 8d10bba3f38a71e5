// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the push token is issued by
// Google's servers, which no run here reaches. This one holds the token that was handed to the app
// through FirebaseMessagingService.onNewToken, and has none before that.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private volatile String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The current token, or null when none has been handed in yet. */
    public String getToken() {
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String current = token;
        if (current == null) {
            // Fails at once when no token was handed in, where Firebase would ask its servers for
            // one.
            return Tasks.forException(new IllegalStateException("No push token has been issued"));
        }
        return Tasks.forResult(new InstanceIdResult(current));
    }

    /** Called by FirebaseMessagingService.onNewToken. */
    public void onNewToken(String newToken) {
        token = newToken;
    }
}
