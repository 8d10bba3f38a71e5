/*
 * Builds a shareable content Uri for a local file through the app's FileProvider.
 */
package com.evlario.old.adaptation.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Gives a file a content Uri that other apps (camera, player, cropper) may open, through the
 * app's FileProvider (authority "<package>.fileprovider", paths in res/xml/file_paths.xml).
 */
public final class FileProvider7 {

    private FileProvider7() {
    }

    public static Uri getUriForFile(Context context, File file) {
        // The authority string must match the provider declared in the manifest. FileProvider
        // throws IllegalArgumentException for a file outside the configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
