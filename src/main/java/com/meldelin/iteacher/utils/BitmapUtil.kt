/*
 * Shrinks large photos by decoding them at a power-of-two sample size and writing them again as
 * JPEG at quality 80.
 */
package com.meldelin.iteacher.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * Scales the photo down to at most MAX_SIDE pixels on its longer side and writes it as a JPEG
     * beside the original; the original is returned when it can't be decoded.
     */
    fun compressImage(origin: File): File {
        // A bounds-only decode reads the image size without loading the pixels into memory.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(origin.absolutePath, bounds)
        var sample = 1
        // The sample doubles until both sides fit: 4000 by 3000 goes 1, then 2 (2000 is still over
        // 1280), then 4 (1000 by 750), so the result is 4.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(origin.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample }) ?: return origin
        // photo.png becomes compress_photo.jpg in the same folder, and an existing file with that
        // name is overwritten.
        val target = File(origin.parentFile, "compress_" + origin.nameWithoutExtension + ".jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        // Frees the pixel memory right after writing, instead of waiting for garbage collection.
        bitmap.recycle()
        return target
    }
}
