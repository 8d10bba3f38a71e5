package com.evlario.old.bugreport;

import android.content.Context;

/**
 * Adapter for a bug-reporting backend. BugReportManager forwards all of its calls to one
 * implementation of this.
 */
public interface IBugReport {

    /**
     * 初始化Bug上報適配器
     * @param context ApplicationContext
     * @param appID Bug統計上報平台完成App
     */
    void initBugReport(Context context, String appID);

    /**
     * 設置用戶ID
     * @param userId UserId
     */
    void setUserId(String userId);

    /**
     * 自定義異常上報
     * @param tr Throwable
     * @param localThread Thread
     */
    void postCatchedException(Throwable tr, Thread localThread);

    /**
     * 上傳錯誤日誌
     * @param errorMessage errorMessage
     */
    void reportIssue(String errorMessage);

    /**
     * 上傳Throwable
     * @param tr Throwable
     */
    void reportIssue(Throwable tr);

    /**
     * 請求異常接口上報
     * @param path 請求地址
     * @param body 請求參數
     * @param tr Throwable
     */
    void reportIssue(String path, String body, Throwable tr);

    /**
     * 當作埋點上傳使用
     * @param tag TAG
     * @param msg msg
     */
    void i(String tag, String msg);
}
