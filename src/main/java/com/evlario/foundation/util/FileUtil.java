/*
 * Picks the folder where the app's cache files go.
 */
package com.evlario.foundation.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File locations of the app.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * The external cache folder when external storage is mounted, else the internal one.
     */
    public static File getAvailableCacheDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Can be null even when storage reads as mounted, so the internal cache is the
            // fallback.
            File dir = context.getExternalCacheDir();
            if (dir != null) {
                return dir;
            }
        }
        return context.getCacheDir();
    }
}
