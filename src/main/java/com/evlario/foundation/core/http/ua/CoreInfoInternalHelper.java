/*
 * Persists and serves session data: a CoreInfo object, a brand id, language and device codes, a
 * language string and an API token, each held in a static field backed by the "foundation_core"
 * SpPlus store. Getters read the static cache first and fall back to storage when it is empty.
 * Loading CoreInfo from storage also tries to migrate user data from an older SharedPreferences
 * file when no token is present. Two encoders build JSON maps, one of app and brand settings and
 * one of device identifiers, and return them Base64-encoded.
 */
package com.evlario.foundation.core.http.ua;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.evlario.foundation.base.App;
import com.evlario.foundation.data.sp.SpPlus;
import com.meldelin.android.foundation.log.VLog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoreInfoInternalHelper {

    /**
     * Keys inside the "foundation_core" store; clear() removes only the CoreInfo, API-token and
     * mob-API-language keys, so brand, language and device survive a clear.
     */
    private static final String KEY_BRAND_ID = "key_brand_id";
    private static final String KEY_CORE_INFO = "key_core_info";
    private static final String KEY_LANG = "key_lang";
    private static final String KEY_DEVICE = "key_device";
    private static final String KEY_MOB_API_LANG = "key_mob_api_lang";
    private static final String KEY_GREEN_DAY_API_TOKEN = "key_green_day_api_token";

    private static final int TYPE_IMEI = 1;
    private static final int TYPE_DEVICE_ID = 2;

    /**
     * Null means not yet loaded: the getters then read storage and cache the result, and clear()
     * sets these back to null.
     */
    private static String sMobApiLang;
    private static String sGreenDayApiToken;

    private static CoreInfo sCoreInfo;
    /**
     * Any value of 0 or less makes getBrand read storage again, so a stored 0 keeps it re-reading
     * on every call.
     */
    private static int sBrand = -1;

    /**
     * A new SpPlus wrapper over the same named store is created on every call rather than cached.
     */
    private static SpPlus newSpp() {
        return new SpPlus(App.getApplicationContext(), "foundation_core");
    }

    public static void saveCoreInfo(CoreInfo info) {
        VLog.i("CoreInfoInternalHelper.saveCoreInfo: info = " + info);
        // The cache is set before the write, so later getters see this object without reading
        // storage; passing null makes the next getCoreInfo read storage again.
        sCoreInfo = info;
        newSpp().putObject(KEY_CORE_INFO, sCoreInfo);
    }

    public static void saveCoreInfo(CoreInfo info, String mobApiLang) {
        VLog.i("CoreInfoInternalHelper.saveCoreInfo: info = " + info);
        VLog.i("CoreInfoInternalHelper.saveCoreInfo: mobApiLang = " + mobApiLang);
        saveCoreInfo(info);
        setMobApiLang(mobApiLang);
    }

    public  static boolean contains(String keyStr){
       return newSpp().contains(keyStr);
    }

    public static boolean containsCoreInfo(){
        return newSpp().contains(KEY_CORE_INFO);
    }

    /**
     * Read back by getOpenLang and getKeyDevice, which return 2 and DEVICES_PHONE when nothing was
     * saved.
     */
    public static void saveOpenLangAndDevice(int lang, int device) {
        newSpp().putInt(KEY_LANG, lang);
        newSpp().putInt(KEY_DEVICE, device);
    }

    public static void setGreenDayApiToken(String token) {
        // Logs only whether the token is empty, not its value.
        VLog.i("setGreenDayApiToken, empty = " + TextUtils.isEmpty(token));
        sGreenDayApiToken = token;
        newSpp().putString(KEY_GREEN_DAY_API_TOKEN, token);
    }

    public static void saveBrand(int brand) {
        sBrand = brand;
        newSpp().putInt(KEY_BRAND_ID, sBrand);
    }

    public static void setMobApiLang(String value) {
        sMobApiLang = value;
        newSpp().putString(KEY_MOB_API_LANG, sMobApiLang);
    }

    public static int getOpenLang() {
        return newSpp().getInt(KEY_LANG, 2);
    }

    /**
     * Once a non-null value is cached, storage is not read again until clear() empties the field
     * or setMobApiLang replaces it.
     */
    public static String getMobApiLang() {
        if (sMobApiLang == null) {
            sMobApiLang = newSpp().getString(KEY_MOB_API_LANG, "");
        }
        return sMobApiLang;
    }

    /**
     * Same lazy pattern as getMobApiLang, reading the value written by setGreenDayApiToken.
     */
    public static String getApiToken() {
        if (sGreenDayApiToken == null) {
            sGreenDayApiToken = newSpp().getString(KEY_GREEN_DAY_API_TOKEN, "");
        }
        return sGreenDayApiToken;
    }

    public static int getKeyDevice() {
        return newSpp().getInt(KEY_DEVICE, CoreInfo.DEVICES_PHONE);
    }

    /**
     * Returns "" only when no CoreInfo exists in memory or storage; a loaded object can still
     * return a null serial.
     */
    public static String getClientSn() {
        CoreInfo info = getCoreInfo();
        return info != null ? info.getClientSn() : "";
    }

    public static String getToken() {
        CoreInfo info = getCoreInfo();
        return info != null ? info.getToken() : "";
    }

    public static int getBrand() {
        CoreInfo info = getCoreInfo();
        // A positive brand inside CoreInfo wins over saveBrand: CoreInfo brand 3 returns 3
        // whatever was saved, while CoreInfo brand 0 with a saved brand 2 returns 2.
        if (info != null && info.getBrand() > 0) {
            return info.getBrand();
        }
        if (sBrand <= 0) {
            sBrand = newSpp().getInt(KEY_BRAND_ID, 0);
        }
        return sBrand;
    }

    public static String getGreenDayClientSn() {
        CoreInfo info = getCoreInfo();
        return info != null ? info.getGreenDayClientSn() : "";
    }

    public static void clear() {
        VLog.i("CoreInfoInternalHelper.clear");
        sCoreInfo = null;
        sGreenDayApiToken = null;
        sMobApiLang = null;
        SpPlus spPlus = newSpp();
        spPlus.remove(KEY_CORE_INFO);
        spPlus.remove(KEY_GREEN_DAY_API_TOKEN);
        spPlus.remove(KEY_MOB_API_LANG);
    }

    /**
     * brand、device、platform、lang、appVersion、deviceModel 转成 JSON 后以 base64 编码返回.
     */
    public static String getTutorArgent(String appVersion) {
        // Platform is fixed at 2, and lang and device fall back to 2 and DEVICES_PHONE when
        // nothing was saved.
        Map<String, Object> map = new HashMap<>();
        map.put("brand", getBrand());
        map.put("device", getKeyDevice());
        map.put("platform", 2);
        map.put("lang", getOpenLang());
        map.put("appVersion", appVersion);
        String deviceModel = Build.MANUFACTURER + "/" + Build.MODEL;
        map.put("deviceModel", deviceModel);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // String.getBytes() uses the platform default charset, UTF-8 on Android, and NO_WRAP keeps
        // the Base64 output free of line breaks.
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    /**
     * IMEI、DEVICE_ID、IDFA、MAC、ANDROID_ID、UUID、DEVICE_INFO 转成 JSON 后以 base64 编码返回，取不到的值不放入.
     */
    public static String getUserOperation() {
        Map<String, String> map = new HashMap<>();

        // Null values are left out, so the JSON omits those keys; DEVICE_ID receives the same
        // value as IMEI because both read TYPE_IMEI.
        if (getDeviceInfo(TYPE_IMEI) != null) {
            map.put("IMEI", getDeviceInfo(TYPE_IMEI));
        }
        if (getDeviceInfo(TYPE_IMEI) != null) {
            map.put("DEVICE_ID", getDeviceInfo(TYPE_IMEI));
        }
        if (getAAID() != null) {
            map.put("IDFA", getAAID());
        }
        if (getMacAddress() != null) {
            map.put("MAC", getMacAddress());
        }
        if (getAndroidId() != null) {
            map.put("ANDROID_ID", getAndroidId());
        }
        // UUID and DEVICE_INFO are always present, because getUUID creates and stores an id on
        // first use.
        map.put("UUID", getUUID());
        String deviceModel = Build.MANUFACTURER + "/" + Build.MODEL;
        map.put("DEVICE_INFO", deviceModel);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Reads storage on the first call or after clear(); migration is attempted only on that load
     * path, never while the cache is set.
     */
    private static CoreInfo getCoreInfo() {
        if (sCoreInfo == null) {
            sCoreInfo = (CoreInfo) newSpp().getObject(KEY_CORE_INFO, CoreInfo.class);
            checkUserTransferData(sCoreInfo);
        }
        return sCoreInfo;
    }

    // type 不区分，均返回 IMEI（O 以下为 deviceId）
    private static String getDeviceInfo(int type) {
        Context context = App.getApplicationContext();
        TelephonyManager tM = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // From API 26 getImei is used and older releases use getDeviceId; both need
            // phone-state permission, and a SecurityException without it, or any other exception
            // such as a missing telephony service, yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return tM.getImei();
            } else {
                return tM.getDeviceId();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getAAID() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getApplicationContext());
        String adID;
        // Reads an advertising id saved elsewhere in the default SharedPreferences, returning null
        // when none was stored.
        adID = sharedPreferences.getString("tutorabc_aaid", null);

        if (adID != null) {
            return adID;
        }
        return null;
    }

    private static String getMacAddress() {
        WifiManager wifiMgr = (WifiManager) App.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // On recent Android releases this returns a constant placeholder address rather than the
        // hardware one, so it is usually non-null.
        String mac = wifiInfo.getMacAddress();
        if (mac != null) {
            return mac;
        }
        return null;
    }

    private static String getAndroidId() {
        ContentResolver cr = App.getApplicationContext().getContentResolver();
        String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);

        if (androidId != null) {
            return androidId;
        }
        return null;
    }

    private static String getDeviceId() {
        String deviceId = getDeviceInfo(TYPE_DEVICE_ID);
        // Fallback order is telephony id, then ANDROID_ID, then MAC; whitespace-only strings count
        // as missing, so a blank telephony id moves on to ANDROID_ID.
        if (deviceId == null || deviceId.trim().length() == 0) {
            deviceId = getAndroidId();
        }
        if (deviceId == null || deviceId.trim().length() == 0) {
            deviceId = getMacAddress();
        }

        return deviceId;
    }

    private static String getUUID() {
        // 首次生成随机 UUID 并保存，之后复用
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getApplicationContext());
        // Stored in the default SharedPreferences rather than the "foundation_core" store, so
        // clear() does not reset it.
        String uuid = sharedPreferences.getString("android_identity", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("android_identity", uuid).apply();
        }
        return uuid;
    }

    /**
     * 本地无有效 token 时，从旧版 UserTransferTool 保存的数据中迁移用户信息.
     */
    private static void checkUserTransferData(CoreInfo info) {
        // Runs when no CoreInfo was stored or its token is empty; every key read below must exist
        // in the older JSON, because a missing key throws JSONException and the whole migration is
        // then skipped.
        if (info == null || TextUtils.isEmpty(info.getToken())) {
            SharedPreferences sp = App.getApplicationContext().getSharedPreferences("com.vipabc.androidcore.utils.SharedPreferencesHelper",
                    Context.MODE_PRIVATE);
            String userInfoStr = sp.getString("UserTransferTool.USER_DATA_INFO", null);
            if (!TextUtils.isEmpty(userInfoStr)) {
                try {
                    JSONObject obj = new JSONObject(userInfoStr);
                    CoreInfo info1 = new CoreInfo();
                    info1.setApprove(obj.getBoolean("approve"));
                    info1.setBrand(obj.getInt("brandId"));
                    info1.setClientSn(obj.getString("clientSn"));
                    // setDeviceId turns an empty device id into its placeholder.
                    info1.setDeviceId(obj.getString("deviceId"));
                    info1.setGreenDayClientSn(obj.getString("greenDayClientSn"));
                    info1.setIdentity(obj.getInt("identity"));
                    info1.setToken(obj.getString("token"));
                    // This replaces the value getCoreInfo has just cached, and storing it means
                    // later loads read the migrated object instead of the older file.
                    sCoreInfo = info1;
                    newSpp().putObject(KEY_CORE_INFO, sCoreInfo);
                    VLog.i("checkUserTransferTool, copy info from UserTransferData, info = " + info1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
