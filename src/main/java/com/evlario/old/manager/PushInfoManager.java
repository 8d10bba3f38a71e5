/*
 * Shows one status-bar notification for each received chat message and removes it once the message
 * is read. Each notification is posted with the message id as its tag and 0 as its id.
 * refreshNotificationStatus cancels by that same pair, so the two methods must keep the same key.
 * Both methods reach the notification service through the application context and return quietly
 * when it is unavailable.
 */
package com.evlario.old.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.evlario.old.LPApp;
import com.evlario.old.TargetTool;
import com.evlario.old.adaptation.notification.NotifChannel;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.receiver.NotificationClickReceiver;

import java.util.List;

/**
 * The chat notifications in the status bar, tagged with their message id.
 */
public class PushInfoManager {

    private static final PushInfoManager sInstance = new PushInfoManager();

    public static PushInfoManager getInstance() {
        return sInstance;
    }

    /**
     * A received message shows in the status bar; a tap on it reaches NotificationClickReceiver
     * with the conversation's type (2 a group, else 1) and target id.
     */
    public void showNotification(ChatMessage message, String text) {
        Context context = LPApp.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Intent click = new Intent(context, NotificationClickReceiver.class)
                .putExtra("type", message.targetType == 2 ? 2 : 1)
                .putExtra("targetId", TargetTool.getConverTargetStr(message));
        // The request code comes from the message id because PendingIntents whose intents differ
        // only in their extras are matched by request code. With distinct codes, each notification
        // keeps its own type and targetId. FLAG_UPDATE_CURRENT refreshes the extras when the same
        // message is shown again.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, message.messageId.hashCode(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The tag messageId with id 0 is the key, so posting again for the same message replaces
        // the earlier notification instead of adding a second one.
        manager.notify(message.messageId, 0, new NotificationCompat.Builder(context, NotifChannel.CHANNEL_MESSAGE)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(com.evlario.comm.R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    /** Messages that were read take their notifications away. */
    public void refreshNotificationStatus(List<String> messageIds) {
        NotificationManager manager = (NotificationManager) LPApp.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || messageIds == null) {
            return;
        }
        for (String messageId : messageIds) {
            // An id with no posted notification cancels nothing, and an empty list leaves every
            // notification in place.
            manager.cancel(messageId, 0);
        }
    }
}
