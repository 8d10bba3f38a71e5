/*
 * Shows the dialogs that go with a permission request. Their text comes from the request in
 * progress through PermissionUtils.currentDialogStr, with a default string when that is 0. The
 * rationale dialog passes the user's choice back to the pending request, while the other two
 * dialogs only open system settings pages for this app.
 */
package com.evlario.old.adaptation.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evlario.foundation.util.permission.PermissionM;
import com.evlario.old.R;

/**
 * The dialogs around a permission request: why it is asked (the request's dialog string), and the
 * way to the app's settings once the system won't ask again.
 */
public final class PermissionDialogHelper {

    private PermissionDialogHelper() {
    }

    private static String message(Activity activity) {
        int dialogStr = PermissionUtils.currentDialogStr();
        // A dialog string of 0 means the request set none, so the default text is shown.
        return activity.getString(dialogStr != 0 ? dialogStr : R.string.dialog_permission_default);
    }

    public static void showRationaleDialog(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // Not cancelable, so the user has to press a button and again always gets true or false.
        // Back cannot leave the request waiting.
        new AlertDialog.Builder(activity)
                .setMessage(message(activity))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm_str, (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton(R.string.cancel, (dialog, which) -> shouldRequest.again(false))
                .show();
    }

    public static void showOpenAppSettingDialog(Activity activity) {
        // Cancelable, and cancel does nothing; only the positive button leads to the app's
        // settings.
        new AlertDialog.Builder(activity)
                .setMessage(message(activity))
                .setPositiveButton(R.string.permission_go_settings, (dialog, which) -> PermissionM.go2AppSetting(activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Asks, on the top screen, to allow installing apps from this one (Android 8 and later). */
    public static void showInstallSettingDialog() {
        Activity activity = PermissionUtils.topActivity();
        // With no screen in front there is nowhere to show the dialog, so nothing happens.
        if (activity == null) {
            return;
        }
        // The package: URI opens the unknown-sources switch for this app itself rather than the
        // list of all apps.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.dialog_permission_install)
                .setPositiveButton(R.string.permission_go_settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
