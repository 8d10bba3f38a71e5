/*
 * Registers the high-importance "message" channel that message notifications are posted to.
 * Versions before Android 8 have no channels, so there the call returns at once.
 */
package com.evlario.old.adaptation.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The app's notification channel for messages (Android 8 and later).
 */
public class NotifChannel {
    public static final String CHANNEL_MESSAGE = "message";

    public static void creat(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Registering an id that already exists adds no second channel, so this call can be
            // repeated.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_MESSAGE, "Messages",
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
