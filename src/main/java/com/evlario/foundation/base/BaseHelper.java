/*
 * Startup helper that initialises App with the given context and turns logging on or off by the
 * debug flag; BaseApplication calls it with its debug() value.
 */
package com.evlario.foundation.base;

import android.content.Context;

import com.meldelin.android.foundation.log.VLog;

/**
 * 基础辅助类
 */
public final class BaseHelper {

    /***********************************************************************************************
     * App  初始化操作
     * ************************************************************************************************/
    public static void init(Context context, boolean isDebug) {
        App.init(context);
        VLog.init().setLogSwitch(isDebug).configLog();
    }
}
