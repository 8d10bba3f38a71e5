package com.evlario.old.bugreport;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;

/**
 * Bug上報管理類
 */
public class BugReportManager {

    /** Bug接口回調  */
    private IBugReport iBugReport = null;

    /** 上报日志格式  **/
    private static final String REPORT_LOG = " request onFailure http link = %s ,body = %s ";

    /** 單例管理類  */
    private static BugReportManager sInstance;

    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls cannot
     * create two.
     */
    public static synchronized BugReportManager getsInstance() {
        if (null == sInstance) {
            sInstance = new BugReportManager();
        }
        return sInstance;
    }

    /**
     * 初始化前置信息
     * @param context ApplicationContext
     * @param appID Bug統計上報平台完成App
     */
    public void initBugReport(Context context, String appID) {
        // Each call replaces the reporter with a new Bugly-backed one. Until this runs, every
        // other method here does nothing.
        iBugReport = new BuglyReport();
        iBugReport.initBugReport(context, appID);
    }

    /**
     * 設置用戶ID
     * @param userId UserId
     */
    public void setUserId(String userId) {
        if (null != iBugReport) {
            iBugReport.setUserId(userId);
        }
    }

    /**
     * 自定義異常上報
     * @param tr Throwable
     * @param localThread Thread
     */
    public void postCatchedException(Throwable tr, Thread localThread) {
        if (null != iBugReport) {
            iBugReport.postCatchedException(tr, localThread);
        }
    }

    /**
     * 上傳錯誤日誌
     * @param errorMessage errorMessage
     */
    public void reportIssue(String errorMessage) {
        if (null != iBugReport) {
            iBugReport.reportIssue(errorMessage);
        }
    }

    /**
     * 上傳Throwable
     * @param tr Throwable
     */
    public void reportIssue(Throwable tr) {
        if (null != iBugReport) {
            iBugReport.reportIssue(tr);
        }
    }

    /**
     * 記錄自定義上傳
     * @param url 請求連結地址
     * @param body 請求參數
     * @param tr Throwable
     */
    public void reportIssue(String url, String body, Throwable tr) {
        if (null != iBugReport) {
            iBugReport.reportIssue(url, body, tr);
        }
    }

    /**
     * 請求異常時,Call中獲取地址與請求參數自動上報
     * @param call call
     * @param tr Throwable
     */
    public void reportIssue(Call call, Throwable tr) {
        // Nothing is reported before initBugReport has run.
        if (null == iBugReport) {
            return;
        }
        // Falls back to reporting the bare Throwable when the call has no request or URL.
        if (null == call || null == call.request() || null == call.request().url()) {
            reportIssue(tr);
        } else {
            // The request body is read again here so it can go into the report alongside the URL.
            iBugReport.reportIssue(call.request().url().toString(), getBodyString(call), tr);
        }
    }

    /**
     * 當作埋點上傳使用
     * @param tag TAG
     * @param msg msg
     */
    public void i(String tag, String msg) {
        if (null != iBugReport) {
            iBugReport.i(tag, msg);
        }
    }

    /**
     * 請求body中獲取內容
     * @param call Call 對象
     * @return body內容體
     */
    private static String getBodyString(Call call) {
        // Copies the body into an in-memory buffer and decodes it as UTF-8. A null body yields a
        // fixed marker text, and an IOException while writing yields an empty string.
        try {
            RequestBody requestBody = call.request().body();
            if (null == requestBody) {
                return " body is null ";
            }
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readString(Charset.forName("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

}
