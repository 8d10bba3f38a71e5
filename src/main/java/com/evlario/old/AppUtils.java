/*
 * Reads the app's own PackageInfo through BaseTeacherApp's context and returns safe defaults when
 * it is missing. It also starts the system installer on an apk through a content uri from
 * FileProvider7.
 */
package com.evlario.old;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evlario.old.adaptation.utils.FileProvider7;

import java.io.File;

/**
 * The installed app's version, and installing a newer one.
 */
public class AppUtils {

    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        // Returns an empty string when the info or its versionName is null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Hands the downloaded apk to the system installer.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The apk is passed as a content uri from FileProvider7 with the package archive MIME
        // type.
        intent.setDataAndType(FileProvider7.getUriForFile(context, apk), "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-Activity context. The read grant lets the installer
        // open the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static PackageInfo packageInfo() {
        // Uses the application instance, so these methods need no caller context.
        Context context = BaseTeacherApp.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
