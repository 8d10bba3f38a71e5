/*
 * Builds an ACTION_VIEW intent for a local file path, exposing the file through the uri that
 * FileProvider7.getUriForFile returns for it.
 */
package com.meldelin.iteacher.utils.dowload.util;

import android.content.Intent;
import android.net.Uri;

import com.evlario.old.LPApp;
import com.evlario.old.adaptation.utils.FileProvider7;

import java.io.File;

/**
 * Intents that open a downloaded file in another app.
 */
public class FileUtil {
    /**
     * A view intent for a PowerPoint file, readable by the app that takes it.
     */
    public static Intent getPPTFileIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a context that is not an activity, and the read
        // grant lets the receiving app open the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider7.getUriForFile(LPApp.getApplicationContext(), new File(path));
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        return intent;
    }
}
