/*
 * Keeps one static SharedPreferences file, named after this class, and one shared editor for it.
 * init must run before getSharedPreferences, getSharedPreferencesEdit and saveObject; the read
 * methods call init themselves with BaseTeacherApp's instance when it has not run. saveObject
 * writes Strings, Integers and Booleans natively and any other object as Gson JSON, which
 * getObject reads back.
 */
package com.evlario.old;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 登录信息保存
 */
public class SharedPreferencesHelper {
	private static SharedPreferences mSharedPreferences;
	private static SharedPreferences.Editor mEdit;
	private static Context appContext;

	public static void init(Context appContext) {
		SharedPreferencesHelper.appContext = appContext;
		mSharedPreferences = appContext.getSharedPreferences(SharedPreferencesHelper.class.getName(), Context.MODE_PRIVATE);
		mEdit = mSharedPreferences.edit();
	}

	/**
	 * After this, reads re-init lazily, but getSharedPreferencesEdit throws and saveObject needs
	 * init again.
	 */
	public static void relese() {
		appContext = null;
		mSharedPreferences = null;
		mEdit = null;
	}

	public static SharedPreferences getSharedPreferences() {
		if (mSharedPreferences == null) {
			throw new RuntimeException("should init first");
		}
		return mSharedPreferences;
	}

	/**
	 * 获取编辑数据实例
	 * @return
	 */
	public static SharedPreferences.Editor getSharedPreferencesEdit() {
		if (mEdit == null) {
			throw new RuntimeException("should init first");
		}
		return mEdit;
	}

	/**
	 * 退出登录清除指定字段的内存数据
	 */
	public static void logoutRemove() {
		// Does nothing before init and removes only these two keys.
		if (mEdit != null) {
			mEdit.remove("ConBasicDataResult_Resp_Key")
					.remove("USER_SESSION_KEY")
					.apply();
		}
	}

	public static void remove(String key) {
		if (mEdit != null) {
			mEdit.remove(key).apply();
		}
	}

	/**
	 * Writes go through apply, which is asynchronous; a null value is ignored rather than removing
	 * the key.
	 */
	public static void saveObject(String key, Object obj) {
		if (obj == null)
			return;

		if (obj instanceof String) {
			String userStr = (String) obj;
			mEdit.putString(key, userStr).apply();
		} else if (obj instanceof Integer) {
			int i = (Integer) obj;
			mEdit.putInt(key, i).apply();
		} else if (obj instanceof Boolean) {
			boolean bValue = (Boolean) obj;
			mEdit.putBoolean(key, bValue).apply();
		} else {
			// If Gson fails, the error is logged and the key keeps its old value.
			try {
				Gson gson = new Gson();
				String userStr = gson.toJson(obj);
				mEdit.putString(key, userStr).apply();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static <T> T getObject(String key, Class<T> clazz) {
		try {
			if (mSharedPreferences == null) {
				init(BaseTeacherApp.getInstance());
			}

			Gson gson = new Gson();
			// A key saved as Integer or Boolean makes getString throw ClassCastException, which is
			// caught and yields null.
			String uLog = mSharedPreferences.getString(key, null);

			// A missing key or an empty string gives null rather than an object.
			if (TextUtils.isEmpty(uLog)) {
				return null;
			}

			T t = gson.fromJson(uLog, clazz);
			return t;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static <T> T getObject(String key, Type type) {
		try {
			if (mSharedPreferences == null) {
				init(BaseTeacherApp.getInstance());
			}

			Gson gson = new Gson();
			String uLog = mSharedPreferences.getString(key, null);

			if (TextUtils.isEmpty(uLog)) {
				return null;
			}

			T t = gson.fromJson(uLog, type);
			return t;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * In these three getters, missing keys read as 0, false and "".
	 */
	public static int getIntValue(String key) {
		if (mSharedPreferences == null) {
			init(BaseTeacherApp.getInstance());
		}
		return mSharedPreferences.getInt(key, 0);
	}

	public static boolean getBooleanValue(String key) {
		if (mSharedPreferences == null) {
			init(BaseTeacherApp.getInstance());
		}
		return mSharedPreferences.getBoolean(key, false);
	}

	public static String getStringValue(String key) {
		if (mSharedPreferences == null) {
			init(BaseTeacherApp.getInstance());
		}
		return mSharedPreferences.getString(key, "");
	}

	public final static String KEY_LOCATION_TIP_SHOW = "locationTipShow";
	public final static String KEY_AWARD_DIALOG_SHOW_TIME = "awardDialogShowTime";
}
