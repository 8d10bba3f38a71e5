/*
 * Sends the user to the app's store listing so a newer build can be installed, with a plain
 * browser link as a fallback.
 */
package com.evlario.old.adaptation.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Getting a newer build of the app from outside the app.
 */
public final class DownLoadApkUtils {

    private DownLoadApkUtils() {
    }

    /**
     * Opens this app's page in the installed store; without a store the download url opens in the
     * browser.
     */
    public static void goPlayStore(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets the intent start from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With a null url nothing opens and the failure is dropped silently.
            if (url != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
