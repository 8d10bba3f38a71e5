/*
 * Resolves the app's files or cache folder, preferring external storage and falling back to
 * internal storage, and creates the folder before returning its absolute path.
 */
package com.evlario.old.utils;

import android.content.Context;

import com.evlario.old.LPApp;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's folder on external storage (its internal files folder when there is none); with
     * isCache the cache folder instead. The folder is created if missing.
     */
    public static String getExternalPath(boolean isCache) {
        Context context = LPApp.getApplicationContext();
        File dir = isCache ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        // The external folder is null when shared storage is not available, and the internal one
        // is used instead.
        if (dir == null) {
            dir = isCache ? context.getCacheDir() : context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
