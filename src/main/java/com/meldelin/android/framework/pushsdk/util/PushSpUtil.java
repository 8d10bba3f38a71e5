/*
 * Opens the SDK's private preferences file sp_push_sdk through the context held by PushSdkHelper;
 * the GMS service keeps its bound token there.
 */
package com.meldelin.android.framework.pushsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldelin.android.framework.pushsdk.PushSdkHelper;

public class PushSpUtil {

    public final static String NAME = "sp_push_sdk";

    public static SharedPreferences sp() {
        return PushSdkHelper.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
