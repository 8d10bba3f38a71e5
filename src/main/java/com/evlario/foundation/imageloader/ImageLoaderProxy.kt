/*
 * Wraps Glide behind a small builder: get keeps the application context, load captures the url,
 * and into starts a bitmap load. Results come back through OnRequestListener. Each into call is an
 * independent load with no way to cancel it.
 */
package com.evlario.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images with Glide on the application context: get(context).load(url).into(listener).
 * The request starts on the main thread, so it may be made from any thread.
 */
class ImageLoaderProxy private constructor(private val context: Context) {

    fun load(url: String?): Request = Request(context, url)

    class Request internal constructor(private val context: Context, private val url: String?) {

        fun into(listener: OnRequestListener<Bitmap>) {
            // Glide must start a load on the main thread, so the call is posted there. Callbacks
            // therefore also arrive on the main thread.
            Handler(Looper.getMainLooper()).post {
                // With the application context, the load is not paused or cleared by any
                // Activity's lifecycle. CustomTarget with no size loads the bitmap at its original
                // size.
                Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        listener.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A null url also ends here, since Glide fails a null model; the message
                        // then reads "load failed: null".
                        listener.onFailed("load failed: $url")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun get(context: Context): ImageLoaderProxy = ImageLoaderProxy(context.applicationContext)
    }
}
