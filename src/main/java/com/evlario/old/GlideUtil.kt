/*
 * Provides helpers that snapshot a View into a bitmap and load images into an ImageView with
 * Glide. The images are either centre-cropped with rounded corners or limited to a set size.
 */
package com.evlario.old

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File

/**
 *  获取View的bitmap对象
 */
fun loadBitmapFromView(v: View?): Bitmap? {
    if (v == null) {
        return null
    }
    val screenshot: Bitmap
    // Uses the view's current size, so it must run after layout. A zero width or height makes
    // createBitmap throw.
    screenshot =
        Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(screenshot)
    v.draw(c)
    return screenshot
}

/**
 * 加载原图，圆角
 */
fun loadRoundImage(context: Context?, imageView: ImageView?, url: String, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
    if (context == null || imageView == null) {
        return
    }

    // Strings starting with http load as URLs, and any other string loads as a local File path.
    // centerCrop runs before the corner transform.
    Glide.with(context)
        .load(if (url.startsWith("http")) url else File(url))
        .centerCrop()
        .transform(RoundedCornersTransformation(context, radius, 0, cornerType))
        .into(imageView)
}

/**
 * 加载原图，高度比例比宽度大
 */
fun loadAdjustHeightImage(context : Context, imageView: ImageView, url : String, maxWidth : Int, placeHolder: Int) {
    Glide.with(context)
        .load(url)
        .override(maxWidth, maxWidth * 3)
        .placeholder(placeHolder)
        .into(imageView)
}
