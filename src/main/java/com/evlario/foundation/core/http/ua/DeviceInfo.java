/*
 * Works out the device id and the app version once, in initialize, and keeps them in static fields
 * that request code reads afterwards. The fallback id is stored, so it stays the same across
 * launches.
 */
package com.evlario.foundation.core.http.ua;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id and app version sent with every request (UniverseInterceptor, push config). The id is
 * ANDROID_ID, or else a UUID made once and kept in the "device_info" preferences.
 */
public final class DeviceInfo {
    /**
     * Null until initialize has run, so initialize must be called before any request reads these
     * fields.
     */
    public static String deviceID;
    public static String versionName;

    private DeviceInfo() {
    }

    public static void initialize(Context context, String appId) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Only when ANDROID_ID is empty or null does the stored or newly generated UUID take over.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("device_id", id).apply();
            }
        }
        deviceID = id;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string rather than null, so readers can always append it.
            versionName = "";
        }
    }
}
