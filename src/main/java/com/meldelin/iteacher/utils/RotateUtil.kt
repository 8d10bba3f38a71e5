/*
 * Reads a photo's EXIF orientation to find the degrees that stand it upright, and writes a rotated
 * JPEG copy. getRotate returns the angle that rotatePic takes.
 */
package com.meldelin.iteacher.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Turns camera photos upright by the orientation that the camera wrote into their EXIF data.
 */
object RotateUtil {

    /**
     * The clockwise degrees (0, 90, 180 or 270) the photo at path must be turned to stand upright;
     * 0 for a missing path or file.
     */
    fun getRotate(path: String?): Int {
        if (path == null || !File(path).exists()) return 0
        return try {
            // A missing orientation tag defaults to normal and gives 0; mirrored or transposed
            // orientations also fall to 0.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            // EXIF that cannot be read gives 0 instead of throwing.
            0
        }
    }

    /**
     * Writes the photo at path, turned by rotate degrees, to dest as a JPEG; dest stays untouched
     * when the photo can't be decoded.
     */
    fun rotatePic(path: String?, rotate: Int, dest: File) {
        val bitmap = BitmapFactory.decodeFile(path ?: return) ?: return
        val matrix = Matrix().apply { postRotate(rotate.toFloat()) }
        // Rotates the whole bitmap with filtering; a turn of 90 or 270 swaps its width and height.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Writes at quality 90 and overwrites dest.
        FileOutputStream(dest).use { rotated.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
