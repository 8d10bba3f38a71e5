/*
 * Builds the intent that CropImageActivity reads: the source uri as intent data, the output uri
 * and the path as extras, plus optional aspect extras. of creates the builder, asSquare adds the
 * square request, and start sets the target class and launches it for a result.
 */
package com.evlario.old.ui.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen for one picture. Its result comes back under REQUEST_CROP with the
 * cropped file's path in the "path" extra.
 */
public class Crop {

    public static final int REQUEST_CROP = 6709;

    private final Intent cropIntent = new Intent();

    private Crop(Uri source, Uri destination, String path) {
        cropIntent.setData(source);
        cropIntent.putExtra("output", destination);
        cropIntent.putExtra("path", path);
    }

    /**
     * source is read, the cropped picture is written to path (destination names the same file).
     */
    public static Crop of(Uri source, Uri destination, String path) {
        return new Crop(source, destination, path);
    }

    /**
     * Crops the largest centred square.
     */
    public Crop asSquare() {
        // CropImageActivity only checks that aspect_x is above zero, so these extras request the
        // square rather than set a ratio.
        cropIntent.putExtra("aspect_x", 1);
        cropIntent.putExtra("aspect_y", 1);
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }
}
