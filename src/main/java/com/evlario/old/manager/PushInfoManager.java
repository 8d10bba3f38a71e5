package com.evlario.old.manager;

import android.app.NotificationManager;
import android.content.Context;

import com.evlario.old.LPApp;

import java.util.List;

/**
 * The chat notifications in the status bar, tagged with their message id.
 */
public class PushInfoManager {

    private static final PushInfoManager sInstance = new PushInfoManager();

    public static PushInfoManager getInstance() {
        return sInstance;
    }

    /** Messages that were read take their notifications away. */
    public void refreshNotificationStatus(List<String> messageIds) {
        NotificationManager manager = (NotificationManager) LPApp.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || messageIds == null) {
            return;
        }
        for (String messageId : messageIds) {
            manager.cancel(messageId, 0);
        }
    }
}
