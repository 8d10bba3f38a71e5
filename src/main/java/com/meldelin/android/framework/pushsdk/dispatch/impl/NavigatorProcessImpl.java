/*
 * Turns a navigate-type push payload into a system notification whose tap starts NavigatorService
 * with the payload's URI. process only checks the data for null on the calling thread, then posts
 * a Runnable to the main looper. That Runnable looks up icons in the host app's resources, derives
 * an id from the current second, builds the notification and posts it. The true result therefore
 * means the work was queued, not that the notification was shown.
 */
package com.meldelin.android.framework.pushsdk.dispatch.impl;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.meldelin.android.framework.pushsdk.dispatch.BaseDispatchProcess;
import com.meldelin.android.framework.pushsdk.model.PushMessage;
import com.meldelin.android.framework.pushsdk.model.data.NavigateData;
import com.meldelin.android.framework.pushsdk.service.NavigatorService;
import com.meldelin.android.framework.pushsdk.util.PushLog;

public class NavigatorProcessImpl extends BaseDispatchProcess<NavigateData> {
    /**
     * Bound to the main looper, so the posted Runnable runs on the UI thread whichever thread
     * calls process.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public NavigatorProcessImpl(Context context) {
        super(context, NavigateData.class);
    }

    @Override
    protected boolean process(String target, final PushMessage pushMessage, final NavigateData data) {
        PushLog.e("data = " + data);
        if (data != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Context context = getContext();
                    Resources resource = context.getResources();
                    // getIdentifier resolves the name at runtime in the host app's package and
                    // returns 0 when no such drawable exists; the check below only logs that case.
                    int mipmapLargeIcon = resource.getIdentifier("push", "drawable",
                            context.getPackageName());
                    int mipmapSmallIcon = resource.getIdentifier("push_small", "drawable",
                            context.getPackageName());
                    if (mipmapLargeIcon <= 0 || mipmapSmallIcon <= 0) {
                        PushLog.e("can not find push.png or push_small.png resource");
                    }

                    // Seconds since the epoch, truncated to int, serve as both the PendingIntent
                    // request code and the notification id; for example, 5,432,100 ms gives 5432.
                    // Two messages in the same second share an id, so the later one replaces the
                    // earlier notification.
                    int notificationId = (int) (System.currentTimeMillis() / 1000);

                    //设置点击消息后跳转的页面
                    PendingIntent pendingIntent = PendingIntent.getService(context, notificationId,
                            NavigatorService.getIntent(context, data.getUri()),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    String text = data.getContent();
                    // When a content date is present, the string from replaceContentDate, built
                    // from that date, the formatter and the timestamp, replaces the plain content;
                    // the same string fills both the collapsed and expanded views.
                    if (data.getContentDate() != null) {
                        text = replaceContentDate(data.getContentDate(), data.getDateFormatter(), data.getTimestamp());
                    }

                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "push");
                    notificationBuilder.setContentTitle(data.getTitle())
                            .setContentText(text)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                            .setSmallIcon(mipmapSmallIcon)
                            .setLargeIcon(BitmapFactory.decodeResource(resource, mipmapLargeIcon))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);
                    Notification notification = notificationBuilder.build();

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    notificationManager.notify(notificationId, notification);
                }
            });
            // Null data returns false without posting anything.
            return true;
        }
        return false;
    }

}
