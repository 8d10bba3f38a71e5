/*
 * Single entry point for crash and issue reporting: callers configure it through
 * config(...).build(), which creates a Crashlytics-backed IBugReport and stores it here, and later
 * calls are forwarded to that implementation. Most forwarding methods throw a RuntimeException
 * until init has run, so configuration must come first. The Retrofit overload turns a failed call
 * into a path-and-body report by reading the request body back into text.
 */
package com.evlario.foundation.core.bugreport;

import android.content.Context;

import com.meldelin.android.foundation.log.VLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;

public class BugReportManager {

    /**
     * Created eagerly when the class loads, so the getter only returns it and no caller ever sees
     * null.
     */
    private static BugReportManager sInstance = new BugReportManager();

    /**
     * 线程同步
     *
     * @return
     */
    public static synchronized BugReportManager getsInstance() {
        return sInstance;
    }

    private IBugReport bugReport = null;


    public ConfigBuilder config(Context context){
        return new ConfigBuilder(context);
    }

    /**
     * 初始化
     * @param config
     */
    void init(BugReportConfig config) {
        VLog.i("config = " + config);
        // Each init call creates a fresh implementation and replaces the earlier one, so the new
        // object starts without any user ID set on the previous one.
        bugReport = new CrashlyticsBugReportImpl();
        bugReport.init(config);
    }


    public boolean isInit() {
        return bugReport != null;
    }


    /**
     * 设置user ,登录用户+
     * @param userId
     */
    public void setUserId(String userId){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.setUserId(userId);
    }

    /**
     * 抛出异常统一调用接口
     * @param ex
     * @param thread
     */
    public void postException(Throwable ex , Thread thread){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.postException(ex, thread);
    }



    /**
     *  上传 reportIssue , 异常 也需要继续调用它
     * @param ts
     */
    public void reportIssue(String ts){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.reportIssue(ts);
    }


    /**
     *  上传 reportIssue , 异常 也需要继续调用它
     * @param ts
     */
    public void reportIssue(Throwable ts){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.reportIssue(ts);
    }

    public void reportIssue(String path, String body, Throwable ts){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.reportIssue(path , body , ts);
    }

    public void reportIssue(Call call, Throwable ts){
        // When the call has no request URL this falls back to the message-only report; otherwise,
        // for a request to /login with body a=1, the report carries the full URL and "a=1".
        if(call!=null && call.request()!=null && call.request().url()!=null){
            bugReport.reportIssue(call.request().url().toString(), getBodyString(call) , ts);
        }else {
            reportIssue(ts);
        }

    }
    /**
     * 打印调试日志
     * @param msg
     */
    public void i(String tag , String msg){
        if(!isInit()){
            throw new RuntimeException(this.getClass().getSimpleName() + " has not been init");
        }
        bugReport.i(tag, msg);
    }


    /**
     * Serialises the request body into an in-memory okio Buffer and decodes it as UTF-8, returning
     * the placeholder " body is null " when there is no body and an empty string if writing fails.
     */
    private static String getBodyString(Call call){
        try {
            RequestBody body = call.request().body();
            if(body == null){
                return " body is null ";
            }
            okio.Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String dateStr = buffer.readString(Charset.forName("UTF-8"));
            return dateStr;
        }catch (IOException e){
            e.printStackTrace();
        }

        return "";


    }

}
