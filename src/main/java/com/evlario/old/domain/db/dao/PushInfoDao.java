package com.evlario.old.domain.db.dao;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.evlario.old.LPApp;

/**
 * The chat notices shown for a conversation, tagged with its target id.
 */
public class PushInfoDao {

    private static final PushInfoDao sInstance = new PushInfoDao();

    public static PushInfoDao getInstance() {
        return sInstance;
    }

    /** The conversation was opened: its notice goes. */
    public void remove(String targetId) {
        NotificationManager manager = (NotificationManager) LPApp.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && !TextUtils.isEmpty(targetId)) {
            manager.cancel(targetId, 0);
        }
    }
}
