/*
 * Names new capture files for the camera. Both creators share newFile, which uses the app-specific
 * external folder of the given type. When that folder is unavailable, newFile falls back to a
 * folder of the same name under internal files, creating it if needed.
 */
package com.evlario.old.ui.photo.picker.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names the files that the camera writes to: a new, time-stamped file in the app's own pictures or
 * movies folder (app storage when there is no external storage). The file itself is not created.
 */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    public static File createFile(Context context) {
        return newFile(context, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
    }

    public static File createVideoFile(Context context) {
        return newFile(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    private static File newFile(Context context, String type, String prefix, String suffix) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Locale.US keeps the digits ASCII. The pattern adds 19 characters between prefix and
        // suffix, and two calls within the same millisecond get the same name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, prefix + stamp + suffix);
    }

    /**
     * The screen height in pixels.
     */
    public static int getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
