/*
 * Shows a system notification for navigate pushes and opens NavigatorService when it is tapped.
 * doProcess validates the data, then posts the work through PushUtils.post, optionally loading an
 * image first. process builds and posts the notification, whose tap PendingIntent targets
 * NavigatorService with the data's uri and the message meta. A click delivered through doClicked
 * skips the notification and starts NavigatorService directly.
 */
package com.meldelin.android.framework.pushsdk.core.dispatch.process.impl

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.evlario.foundation.imageloader.ImageLoaderProxy
import com.evlario.foundation.imageloader.OnRequestListener
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMessage
import com.meldelin.android.framework.pushsdk.base.interfaces.model.PushMeta
import com.meldelin.android.framework.pushsdk.base.interfaces.model.data.NavigateData
import com.meldelin.android.framework.pushsdk.base.internal.PushLog
import com.meldelin.android.framework.pushsdk.base.internal.PushUtils
import com.meldelin.android.framework.pushsdk.core.dispatch.process.BaseProcess
import com.meldelin.android.framework.pushsdk.core.service.NavigatorService
import com.meldelin.android.framework.pushsdk.core.util.AndroidLibUtil

internal class NavigatorProcessImpl(context: Context) :
    BaseProcess<NavigateData>(context, NavigateData::class.java) {
    override fun doProcess(action: String, message: PushMessage, data: NavigateData?): Boolean {
        PushLog.e("data = $data")
        // Invalid or missing data returns false, so the proxy reports the message as unhandled.
        if (data?.validate() == true) {
            PushUtils.post {
                val imgLink = data.imgLink
                // The image is fetched only when a non-empty link exists and AndroidLibUtil
                // reports an image loader. Either loader outcome still shows the notification,
                // with the picture attached only on success.
                if (imgLink != null && imgLink.isNotEmpty() && AndroidLibUtil.hasImageLoader()) {

                    ImageLoaderProxy.get(context).load(imgLink)
                        .into(object : OnRequestListener<Bitmap> {
                            override fun onFailed(s: String) {
                                PushLog.e("load image fail, s = $s")
                                process(data, message.meta)
                            }

                            override fun onSuccess(bitmap: Bitmap?) {
                                process(data, message.meta, bitmap)
                            }

                        })

                } else {
                    process(data, message.meta)
                }

            }

            // True is returned once the work is posted, before the notification is actually shown.
            return true
        }
        return false
    }

    fun process(data: NavigateData, meta: PushMeta?, bitmap: Bitmap? = null) {
        val res = context.resources
        var resId = res.getIdentifier("push", "drawable", context.packageName)
        val smallRes = res.getIdentifier("push_small", "drawable", context.packageName)
        // getIdentifier returns 0 for a missing resource; this only logs, and building continues
        // with those ids.
        if (resId <= 0 || smallRes <= 0) {
            PushLog.e("can not find push.png or push_small.png resource")
        }
        // Seconds since the epoch serve as both the PendingIntent request code and the
        // notification id. For example, 1,700,000,000,123 ms gives 1,700,000,000, which fits in an
        // Int. Two pushes in the same second share an id, so the later notification replaces the
        // earlier one.
        val fileIndex = System.currentTimeMillis() / 1000
        val pendingIntent = PendingIntent.getService(
            context, fileIndex.toInt(),
            NavigatorService.getIntent(context, data.uri, meta),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        var showBuilder =
            NotificationCompat.Builder(context, "push")
                .setContentTitle(data.title)
                .setContentText(data.content)
                .setSmallIcon(smallRes)
                .setLargeIcon(BitmapFactory.decodeResource(res, resId))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("push")

        // With a bitmap, the expanded view shows it as a big picture, and bigLargeIcon(null) hides
        // the large icon there.
        bitmap?.apply {
            showBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(this)
                    .bigLargeIcon(null)
            )
        }

        val showNotification = showBuilder.build()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(fileIndex.toInt(), showNotification)

    }

    override fun doClicked(message: PushMessage, data: NavigateData) {
        // No uri means no intent, so the click does nothing.
        val intent = data.uri?.let {
            NavigatorService.getIntent(
                context,
                it,
                message.meta
            )
        }
        intent?.apply {
            context.startService(this)
        }
    }
}
