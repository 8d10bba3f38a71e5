/*
 * Turns a notification-type push payload into a high-priority system notification whose tap opens
 * the host app's launcher activity. process checks the data for null on the calling thread and
 * posts the rest to the main looper, so a true result means only that the work was queued. The
 * posted Runnable looks up icons in the app's resources and derives an id from the current second.
 * It wraps the launch intent in a PendingIntent and builds the notification with the default
 * sound, vibration and lights.
 */
package com.meldelin.android.framework.pushsdk.dispatch.impl;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.meldelin.android.framework.pushsdk.dispatch.BaseDispatchProcess;
import com.meldelin.android.framework.pushsdk.model.PushMessage;
import com.meldelin.android.framework.pushsdk.model.data.NotificationData;
import com.meldelin.android.framework.pushsdk.util.PushLog;

public class NotificationProcessImpl extends BaseDispatchProcess<NotificationData> {
    /**
     * Main-looper handler: notification building always happens on the UI thread, regardless of
     * the caller's thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public NotificationProcessImpl(Context context) {
        super(context, NotificationData.class);
    }

    @Override
    protected boolean process(String target, final PushMessage pushMessage, final NotificationData data) {
        PushLog.e("data = " + data);
        if (data != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Context context = getContext();
                    Resources resource = context.getResources();
                    int mipmapLargeIcon = resource.getIdentifier("push", "drawable",
                            context.getPackageName());
                    int mipmapSmallIcon = resource.getIdentifier("push_small", "drawable",
                            context.getPackageName());
                    // getIdentifier returns 0 when the named drawable is absent from the app's
                    // package; this case is only logged.
                    if (mipmapLargeIcon <= 0 || mipmapSmallIcon <= 0) {
                        PushLog.e("can not find push.png or push_small.png resource");
                    }

                    // Whole seconds since the epoch, cast to int, are used as both the
                    // notification id and the request code. For example, 5,432,100 ms gives 5432,
                    // so messages arriving in the same second overwrite each other.
                    int notificationId = (int) (System.currentTimeMillis() / 1000);

                    // getLaunchIntentForPackage returns null when the app has no launcher
                    // activity. FLAG_ACTIVITY_NEW_TASK is set because the activity is started from
                    // outside any existing task.
                    Intent intent = context.getPackageManager().
                            getLaunchIntentForPackage(context.getPackageName());
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // With the shared id as request code, FLAG_UPDATE_CURRENT makes a later
                    // message in the same second update this PendingIntent rather than add
                    // another. FLAG_IMMUTABLE stops the sender from altering the wrapped intent.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    String text = data.getContent();
                    // A non-null content date switches the text to the result of
                    // replaceContentDate; that text is reused for the ticker and the big-text
                    // style.
                    if (data.getContentDate() != null) {
                        text = replaceContentDate(data.getContentDate(), data.getDateFormatter(), data.getTimestamp());
                    }

                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "push");
                    // PUBLIC visibility shows the full text on the lock screen, while HIGH
                    // priority and DEFAULT_ALL set sound, vibration and lights. On Android 8 and
                    // later, the settings of the "push" channel decide these instead.
                    notificationBuilder
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setContentTitle(data.getTitle())
                            .setContentText(text)
                            .setTicker(text)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSmallIcon(mipmapSmallIcon)
                            .setLargeIcon(BitmapFactory.decodeResource(resource, mipmapLargeIcon))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                            .setDefaults(NotificationCompat.DEFAULT_ALL);
                    Notification notification = notificationBuilder.build();

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    notificationManager.notify(notificationId, notification);
                }
            });
            // Null data returns false and nothing is posted.
            return true;
        }
        return false;
    }
}
