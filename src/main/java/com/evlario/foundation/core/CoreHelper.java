/*
 * Static entry point for the core module. init sets up, in this order, the server environment,
 * device info with the app id, the Retrofit client with the debug flag and user agent, the bug
 * report config, and a VLog interceptor. Each of the other methods hands its arguments straight to
 * CoreInfoInternalHelper to store or clear shared core info, such as brand, language, device and
 * an API token.
 */
package com.evlario.foundation.core;

import android.content.Context;

import com.evlario.foundation.core.bugreport.BugReportManager;
import com.evlario.foundation.core.env.ServerEnvManager;
import com.evlario.foundation.core.http.retrofit.RetrofitManager;
import com.evlario.foundation.core.http.ua.CoreInfo;
import com.evlario.foundation.core.http.ua.CoreInfoInternalHelper;
import com.evlario.foundation.core.http.ua.DeviceInfo;
import com.meldelin.android.foundation.log.LogInterceptor;
import com.meldelin.android.foundation.log.TagHead;
import com.meldelin.android.foundation.log.VLog;

/**
 * Description:
 * 主要用来初始化依赖的模块，
 * 并且向外提供了当前模块的一些常用的方法
 */
public final class CoreHelper {

    /**
     * Private, so the class is used only through its static methods.
     */
    private CoreHelper() {
    }

    /**
     * Initialize
     */
    public static void init(Context context,
                            int env, String appId,
                            String tmVersion, String tmp2Version,
                            boolean isDebug, String ua) {
        // 初始化服务器环境
        ServerEnvManager.getInstance().initEnv(env);
        DeviceInfo.initialize(context, appId);
        RetrofitManager.getInstance().init(context, isDebug, ua);
        // Bug reports carry the app id, the debug flag and both version strings as extra params,
        // and the chain ends with build().
        BugReportManager.getsInstance().config(context)
                .setAppID(appId)
                .setDebug(isDebug)
                .addParam("tmVersion", tmVersion)
                .addParam("tmp2Version", tmp2Version)
                .build();
        // Each line that VLog hands to this interceptor is also passed to BugReportManager.i under
        // the same tag.
        VLog.getConfig().addInterceptor(new LogInterceptor() {
            @Override
            public void onPrint(TagHead tagHead, String msg) {
                BugReportManager.getsInstance().i(tagHead.tag, msg);
            }

            @Override
            public int getLogType() {
                return 6;
            }
        });
    }

    /**
     * 会根据实际情况设置基础信息
     */
    public static void setCoreData(CoreInfo data, String source) {
        CoreInfoInternalHelper.saveCoreInfo(data, source);
    }

    /**
     * GreenDay 接口Token设置
     */
    public static void setGreenDayApiToken(String greenDayApiToken) {
        CoreInfoInternalHelper.setGreenDayApiToken(greenDayApiToken);
    }

    /**
     * Brand相关
     */
    public static void setBrand(int brand) {
        CoreInfoInternalHelper.saveBrand(brand);
    }

    /**
     * Lang相关
     */
    public static void setMobApiLang(String lang) {
        CoreInfoInternalHelper.setMobApiLang(lang);
    }

    public static void cleanCoreInfo() {
        CoreInfoInternalHelper.clear();
    }

    public static void saveOpenLangAndDevice(int mobApiLang, int device) {
        CoreInfoInternalHelper.saveOpenLangAndDevice(mobApiLang, device);
    }
}
