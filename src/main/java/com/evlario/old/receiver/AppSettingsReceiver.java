/*
 * Applies app broadcasts to shared singletons by matching the intent action. A settings change
 * rebuilds the app's settings from two string extras, stores them through AppPrefs and asks
 * AppManager to reload them. Connectivity changes and explicit network-state requests refresh
 * AppManager's network flag. A rights broadcast replaces AccountManager's right list, and a logout
 * broadcast ends the process.
 */
package com.evlario.old.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evlario.old.LPApp;
import com.evlario.old.domain.beans.settings.AppSettings;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.AppManager;
import com.evlario.old.utils.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppSettingsReceiver extends BroadcastReceiver {
    public final static String ACTION_APP_SETTINGS_CHANGED = "com.tutorabc.iTeach.settings_changed";
    /**
     * 角色权限
     */
    public final static String ACTION_USER_RIGHT_CHANGED = "com.tutorabc.iTeach.user_right_changed";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Actions are compared by exact string equality, and an action that matches no branch is
        // ignored.
        if (ACTION_APP_SETTINGS_CHANGED.equals(action)) {
            onAppSettingsChanged(context, intent);
        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION) ||
                action.equals(MainGlobalReceiver.ACTION_REQUEST_NETWORK_STATE)) {
            requestNetworkState(context);
        } else if (action.equals(ACTION_USER_RIGHT_CHANGED)) {
            String[] rightArray = intent.getStringArrayExtra("right_list");
            List<String> list = new ArrayList<>();
            // A missing or empty extra still yields an empty list, so the stored rights are always
            // replaced, never kept.
            if (rightArray != null && rightArray.length > 0) {
                list.addAll(Arrays.asList(rightArray));
            }
            AccountManager.getInstance().setRightList(list);
        } else if (action.equals("com.tutorabc.iTeach.user_logout")) {
            // Logout ends the current process instead of changing any stored state.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private void requestNetworkState(Context context) {
        boolean isNetActive = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager, the network flag is left as it was rather than set to
        // false.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // Any non-null active network counts as available; its connected state is not checked.
            isNetActive = (ni == null ? false : true);
            AppManager.getInstance().setNetworkAvailable(isNetActive);
        }
    }

    private void onAppSettingsChanged(Context context, Intent intent) {
        AppSettings appSettings = new AppSettings();
        String fontScale = intent.getStringExtra("app_font_scale");
        String locale = intent.getStringExtra("app_locale");
        appSettings.fontScale = fontScale;
        appSettings.locale = locale;
        // The whole settings object is replaced, so every field other than font scale and locale
        // comes from a fresh AppSettings.
        LPApp.getInstance().mAppSettings = appSettings;

        // String.valueOf turns a missing extra into the text "null", and that text is what gets
        // stored.
        AppPrefs.get(LPApp.getApplicationContext()).putString("app_font_scale", String.valueOf(fontScale));
        AppPrefs.get(LPApp.getApplicationContext()).putString("app_locale", String.valueOf(locale));
        AppManager.getInstance().autoLoadAppSettings(true);
    }
}
