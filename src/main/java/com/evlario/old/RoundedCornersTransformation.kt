/*
 * Redraws a Glide bitmap through a shader into a bitmap of the same size with an alpha channel,
 * clipped to a rounded rectangle where only the chosen corner is curved. transform hands the
 * source's own size to createRoundBitmap, which can also be called directly with a null pool.
 * Radius, margin and corner type all feed the disk cache key, equals and hashCode, so Glide keeps
 * results for different settings apart.
 */
package com.evlario.old

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that rounds the corners of cornerType by radius px, inset by margin px.
 */
class RoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        TOP_LEFT
    }

    /**
     * Uses the source's own width and height, so the output matches the input size.
     * createRoundBitmap makes a bitmap on both branches, so the !! holds.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        createRoundBitmap(pool, toTransform, toTransform.width, toTransform.height)!!

    /**
     * Draws source into a width x height bitmap (taken from pool when given) clipped to the
     * rounded shape.
     */
    fun createRoundBitmap(pool: BitmapPool?, source: Bitmap, width: Int, height: Int): Bitmap? {
        val bitmap = pool?.get(width, height, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Pixels outside the path are never drawn, so the bitmap needs an alpha channel for them
        // to stay see-through.
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP with no matrix maps source pixels one to one from the origin, so the source is not
        // scaled to fit the rect.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // The shape is inset by margin on every side. For example, width 100 and margin 5 give
        // left 5 and right 95.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        // Corner radii clockwise from top left, x and y each.
        val radii = when (cornerType) {
            // With radius 16 the top left gets a 16 by 16 curve. The other three x/y pairs are 0,
            // which leaves those corners square.
            CornerType.TOP_LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, 0f, 0f)
        }
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }

    /**
     * Any new constructor field must go into this key, equals and hashCode together. Otherwise
     * Glide may serve a cached bitmap made with other settings.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$margin,$cornerType)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = "RoundedCornersTransformation($radius,$margin,$cornerType)".hashCode()
}
