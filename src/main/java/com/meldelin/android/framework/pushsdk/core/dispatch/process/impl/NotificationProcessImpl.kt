/*
 * Shows a system notification for a validated push payload and handles clicks on it. doProcess
 * checks the data, then hands work to PushUtils.post and returns right away. That work may first
 * fetch an optional picture, and every path ends in process, which builds and posts the
 * notification. Tapping the notification and calling doClicked both start NotificationService with
 * the whole message as JSON plus its meta.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch.process.impl

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.evlario.foundation.imageloader.ImageLoaderProxy
import com.evlario.foundation.imageloader.OnRequestListener
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage
import com.meldelin.android.framework.pushsdk.base.interfaces.model.data.NotificationData
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils
import com.meldelin.android.framework.pushsdk.core.dispatch.process.BaseProcess
import com.meldelin.android.framework.pushsdk.core.service.NotificationService
import com.meldelin.android.framework.pushsdk.core.util.AndroidLibUtil

internal class NotificationProcessImpl(context: Context) : BaseProcess<NotificationData>(context, NotificationData::class.java) {

    /**
     * Returns true as soon as the work is posted, before any image load or notification happens;
     * false only for null or invalid data.
     */
    override fun doProcess(action: String, message: PushMessage, data: NotificationData?): Boolean {
        PushLog.e("data = $data")
        if (data != null && data.validate()) {
            PushUtils.post {
                // Load the optional big picture first; fall back to a plain notification on failure
                if (!data.imgLink.isNullOrEmpty() && AndroidLibUtil.hasImageLoader()) {
                    ImageLoaderProxy.get(context).load(data.imgLink).into(object : OnRequestListener<Bitmap> {
                        override fun onFailed(s: String) {
                            PushLog.e("load image fail, s = $s")
                            process(message, data)
                        }

                        // A null bitmap here still works: process then skips the big picture
                        // style.
                        override fun onSuccess(bitmap: Bitmap?) {
                            process(message, data, bitmap)
                        }
                    })
                } else {
                    process(message, data)
                }
            }
            return true
        }
        return false
    }

    /**
     * The bitmap defaults to null, so the failure and no-image paths share this method with the
     * success path.
     */
    private fun process(message: PushMessage, data: NotificationData, bitmap: Bitmap? = null) {
        val resources = context.resources
        // getIdentifier returns 0 when a drawable of that name is missing; the check below only
        // logs this and building continues.
        val largeIconId = resources.getIdentifier("push", "drawable", context.packageName)
        val smallIconId = resources.getIdentifier("push_small", "drawable", context.packageName)
        if (largeIconId <= 0 || smallIconId <= 0) {
            PushLog.e("can not find push.png or push_small.png resource")
        }
        val millis = System.currentTimeMillis()
        // The id is whole seconds, e.g. 5999 ms gives 5, so two pushes in the same second share an
        // id and the later one replaces the earlier.
        val notificationId = (millis / 1000).toInt()
        val json = Gson().toJson(message)
        val intent = NotificationService.getIntent(context, json, message.meta)
        // The same id is the request code, so with FLAG_UPDATE_CURRENT a same-second push also
        // overwrites the earlier intent's extras.
        val pendingIntent = PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, "push")
            .setContentTitle(data.title)
            .setContentText(data.content)
            .setSmallIcon(smallIconId)
            .setLargeIcon(BitmapFactory.decodeResource(resources, largeIconId))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setChannelId("push")
        if (bitmap != null) {
            // Passing null to bigLargeIcon hides the large icon while the picture is expanded.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
        }
        val notification = builder.build()
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(notificationId, notification)
    }

    /**
     * Starts the same service intent a notification tap would, without showing anything.
     */
    override fun doClicked(message: PushMessage, data: NotificationData) {
        val json = Gson().toJson(message)
        val intent = NotificationService.getIntent(context, json, message.meta)
        context.startService(intent)
    }
}
