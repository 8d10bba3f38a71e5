/*
 * Stateless helpers of the video recorder built on the old Camera API. They open the front camera,
 * pick a recording size, and name files in a CameraMedia folder under the app's external files
 * dir, or under its internal files dir when there is no external one.
 */
package com.meldelin.iteacher.video

import android.hardware.Camera
import com.evlario.old.BaseTeacherApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Camera helpers of the recorder: the front camera, a video size that fits the preview, and the
 * files that the recordings are written to (one folder of the app, emptied before an interview).
 */
object CameraHelper {
    const val MEDIA_TYPE_IMAGE = 1
    const val MEDIA_TYPE_VIDEO = 2

    /**
     * The first front-facing camera, opened, or null when there is none or it can't be opened.
     */
    @JvmStatic
    fun getDefaultFrontFacingCameraInstance(): Camera? {
        val info = Camera.CameraInfo()
        // Stops at the first front camera; if opening it fails, null is returned and no later
        // front camera is tried.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return try {
                    Camera.open(i)
                } catch (e: RuntimeException) {
                    null
                }
            }
        }
        return null
    }

    /**
     * Of the video sizes (the preview sizes when the camera records at preview size), the one
     * whose aspect ratio is nearest to w:h, then whose height is nearest to h.
     */
    @JvmStatic
    fun getOptimalVideoSize(
        videoSizes: List<Camera.Size>?,
        previewSizes: List<Camera.Size>?,
        w: Int,
        h: Int
    ): Camera.Size? {
        // Video sizes are used when given; when both lists are null there is nothing to choose
        // from.
        val sizes = videoSizes ?: previewSizes ?: return null
        // Without a positive target the first size is taken, which also avoids dividing by zero
        // below.
        if (w <= 0 || h <= 0) return sizes.firstOrNull()
        val targetRatio = w.toDouble() / h
        // Keeps the sizes the preview also offers, or all sizes when none match. E.g. for a
        // 1280x720 target (ratio 1.78), 1920x1080 and 1280x720 tie on ratio, and 1280x720 wins
        // with a height difference of 0 against 360.
        return sizes.filter { previewSizes == null || previewSizes.contains(it) }.ifEmpty { sizes }
            .minWithOrNull(compareBy<Camera.Size>({ Math.abs(it.width.toDouble() / it.height - targetRatio) },
                { Math.abs(it.height - h) }))
    }

    private fun mediaDir(): File? {
        val app = BaseTeacherApp.getInstance() ?: return null
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "CameraMedia")
        // mkdirs runs only when the folder is missing; null means the folder can't be made, so no
        // file can be written.
        if (!dir.exists() && !dir.mkdirs()) return null
        return dir
    }

    /**
     * A new, time-stamped file for an image (type 1) or a video (type 2); null for another type or
     * when the folder can't be made.
     */
    @JvmStatic
    fun getOutputMediaFile(type: Int): File? {
        val dir = mediaDir() ?: return null
        // Milliseconds in the stamp keep two files made in the same second from sharing a name.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return when (type) {
            MEDIA_TYPE_IMAGE -> File(dir, "IMG_$stamp.jpg")
            MEDIA_TYPE_VIDEO -> File(dir, "VID_$stamp.mp4")
            else -> null
        }
    }

    /**
     * Deletes every file left in the media folder by earlier recordings.
     */
    @JvmStatic
    fun clearMediaFile() {
        // Does nothing when the folder can't be made or listed; delete() removes a subfolder only
        // if it is empty.
        mediaDir()?.listFiles()?.forEach { it.delete() }
    }
}
