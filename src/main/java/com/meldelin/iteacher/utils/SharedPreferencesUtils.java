/*
 * Keeps app settings in one private SharedPreferences file named by TAG, behind a lazily created
 * singleton that also caches values already read or written. Each static method that takes a
 * Context forwards to that instance and ignores the Context, because the file always comes from
 * BaseTeacherApp. getData and setData pick the typed getter or putter from the value's runtime
 * type. The JSON methods store objects as Gson strings through the same path, and remove and clear
 * drop cached entries along with stored ones.
 */
package com.meldelin.iteacher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evlario.old.BaseTeacherApp;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUtils {

    public static final String TAG = "SharedPreferencesUtils";
    public static final String KEY_LABEL_SETTING_DISPLAY_EXPLAIN = "key_label_setting_display_explain";
    public static final String KEY_LABEL_SETTING_DISPLAY_CARD = "key_label_setting_display_card";
    public static final String KEY_LABEL_SETTING_AUTO_PLAY = "key_label_setting_auto_play";
    public static final String KEY_LABEL_SETTING_SORT_TYPE = "key_label_setting_sort_type";
    public static final String KEY_LABEL_TIPS = "key_label_tips";
    public static final String KEY_FIRST_VIDEO_GUIDE = "key_first_video_guide";
    public static final String KEY_SUBSCRIPTIONS = "key_subscriptions";
    public static final String KEY_DEMO_URL = "key_demo_url";
    public static final String KEY_ENABLE_ALL_SUBSCRIPTIONS = "key_enable_all_subscriptions";
    public static final String KEY_SCHEDULED_DCGS_STATUS = "key_scheduled_dcgs_status";
    public static final String KEY_SHOW_FIRST_NOVICE_ANIMATION = "show_first_novice_animation";
    public static final String APP_LAUNCH_PRIVACY_POLICY_AGREED = "app_launch_privacy_policy_agreed";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEdit;
    /**
     * Maps each key to the last value read or written, so repeat reads skip SharedPreferences. It
     * holds whatever type was stored.
     */
    private Map<String, Object> cache = new HashMap<>();


    private void initSetting(Context context) {
        mSharedPreferences = BaseTeacherApp.getInstance().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        mEdit = mSharedPreferences.edit();
    }


    private SharedPreferencesUtils(Context context) {
        initSetting(context);
    }

    protected static SharedPreferencesUtils getInstance(Context context) {
        // The lock ensures only one instance is built, even when several threads call here at the
        // same time.
        synchronized (object) {
            if (mAppStoreSetting == null) {
                mAppStoreSetting = new SharedPreferencesUtils(BaseTeacherApp.getInstance());
            }
            return mAppStoreSetting;
        }

    }

    private static SharedPreferencesUtils mAppStoreSetting;
    private static final Object object = new Object();

    protected synchronized Object getData(String key, Object defaultVal) {
        if (key == null) {
            return defaultVal;
        }
        Object value = cache.get(key);
        // A cached empty string counts as a miss and is read again. On a miss the default's type
        // picks the getter, and the result is cached even when it is the default itself. For
        // example, after getData("k", 0) on a missing key, getData("k", 7) returns 0 until the key
        // is set or removed.
        if (value == null || (value instanceof String && TextUtils.isEmpty(value.toString()))) {
            if (defaultVal instanceof Integer) {
                value = mSharedPreferences.getInt(key, (Integer) defaultVal);
            } else if (defaultVal instanceof String) {
                value = mSharedPreferences.getString(key, (String) defaultVal);
            } else if (defaultVal instanceof Long) {
                value = mSharedPreferences.getLong(key, (Long) defaultVal);
            } else if (defaultVal instanceof Float) {
                value = mSharedPreferences.getFloat(key, (Float) defaultVal);
            } else if (defaultVal instanceof Boolean) {
                value = mSharedPreferences.getBoolean(key, (Boolean) defaultVal);
            }
            // Value stays null when the default is null or of a type with no branch, such as
            // Double. In that case nothing is cached and the default is returned.
            if (value != null) {
                cache.put(key, value);
            } else {
                value = defaultVal;
            }
        }
        return value;
    }

    protected synchronized void setData(String key, Object value) {
        if (value == null || key == null) {
            return;
        }
        if (value instanceof Integer) {
            mEdit.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            mEdit.putString(key, (String) value);
        } else if (value instanceof Long) {
            mEdit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            mEdit.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            mEdit.putBoolean(key, (Boolean) value);
        }
        // The cache is updated before commit, which writes to disk synchronously.
        cache.put(key, value);
        mEdit.commit();
    }


    void setJsonData(String key, Object entity) {
        Gson gson = new Gson();
        // The JSON text is stored as an ordinary string, so getData on the same key returns it
        // unparsed.
        String json = gson.toJson(entity);
        setData(key, json);
    }

    public static void setJsonData(Context context,String key, Object entity) {
        getInstance(context).setJsonData(key,entity);
    }

    public <T> T getJsonData(String key, Class<T> entity) {
        T result = null;
        try {
            // Reading with an empty default makes a missing key return null. A parse failure is
            // printed and also gives null.
            String json = (String) getData(key, "");
            Log.i(TAG, " getData value = " + json);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Gson gson = new Gson();
            result = gson.fromJson(json, entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> T getJsonData(Context context,String key, Class<T> entity) {
        return getInstance(context).getJsonData(key,entity);
    }

    public void remove(String key){
        // Both the stored entry and its cached copy are removed, so a later getData falls back to
        // its default.
        mEdit.remove(key).commit();
        cache.remove(key);
    }

    public static void removeKey(Context context,String key){
        getInstance(context).remove(key);
    }

    public boolean contains(String key){
        return mSharedPreferences.contains(key);
    }

    public static boolean contains(Context context,String key){
        return getInstance(context).contains(key);
    }

    public static void setData(Context context,String key, Object value) {
        getInstance(context).setData(key,value);
    }

    public static <T> T getData(Context context,String key, T defaultVal) {
        // The cast is unchecked, so the result has the type of the stored or cached value. That
        // type can differ from T if the key was written with another type.
        return (T) getInstance(context).getData(key,defaultVal);
    }

    public static boolean getBooleanData(Context context,String key) {
        return getInstance(context).getBooleanData(key);
    }

    private boolean getBooleanData(String key) {
        // Reads the file directly with false as the default and bypasses the cache. setData
        // commits before it returns, so its writes are visible here.
        return mSharedPreferences.getBoolean(key, false);
    }

    public static void clearAllSetting(Context context) {
        getInstance(context).clear();
    }

    public void clear() {
        Log.i(TAG, " clear");
        // Unlike setData, apply writes to disk in the background, though the in-memory preferences
        // are emptied at once.
        mEdit.clear().apply();
        cache.clear();
        Log.i(TAG, " clear end result = ");
    }

}
