/*
 * Sends crashes, issues and breadcrumb logs to Firebase Crashlytics, and is the IBugReport
 * implementation the manager creates. Every Crashlytics call is wrapped in a catch that prints and
 * logs to Logcat instead of propagating, so reporting failures never reach the caller. Text
 * containing "password" in any letter case goes through replacePwd before it becomes an exception
 * message.
 */
package com.evlario.foundation.core.bugreport;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CrashlyticsBugReportImpl implements IBugReport {

    public static final String TAG = "CrashlyticsBugReportImpl";
    private String userId = null;
    private static String PASSWORD_KEY = "password";

    @Override
    public void init(BugReportConfig config) {
        // In debug mode this whole block is skipped, so collection is not switched on here and no
        // custom keys are sent.
        if (!config.debug) {
            try{
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
                if (!TextUtils.isEmpty(this.userId)) {
                    FirebaseCrashlytics.getInstance().setUserId(this.userId);
                }
                for (Map.Entry<String, String> entry : config.params.entrySet()) {
                    FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
                }
            }catch (Exception e){
                e.printStackTrace();
                Log.i(TAG , "init error");
            }
        }
    }




    @Override
    public void setUserId(String userId) {
        // Stored in the field, which init reads when it switches collection on.
        this.userId = userId;
        try {
            FirebaseCrashlytics.getInstance().setUserId(this.userId);
        }catch (Exception e){
            e.printStackTrace();
            Log.w(TAG , "setUserId error");
        }
    }

    @Override
    public void reportIssue(String ts) {
        String temp =ts ;
        if(!TextUtils.isEmpty(ts) && ts.toLowerCase().contains(PASSWORD_KEY)){
            temp = replacePwd(ts);
        }
        // The message is wrapped in a new Throwable because recordException takes only throwables,
        // so its stack trace points here rather than at the original problem.
        Throwable throwable = new Throwable(temp);
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception ex) {
            throwable.printStackTrace();
            ex.printStackTrace();
            Log.w(TAG, "reportIssue(String msg) error");
        }

    }

    @Override
    public void reportIssue(Throwable ts) {
        try {
            FirebaseCrashlytics.getInstance().recordException(ts);
        }catch (Exception ex){
            ts.printStackTrace();
            ex.printStackTrace();
            Log.w(TAG , "reportIssue(Throwable throwable), error");
        }

    }

    @Override
    public void reportIssue(String path, String body, Throwable throwable) {
        // The body always passes through replacePwd, so a null or empty body shows as an empty
        // string; only the throwable's message, not its stack, is kept.
        String message = String.format(" path = %s  body = %s  msg = %s" ,path , replacePwd(body) , throwable.getMessage());
        Throwable ex = new Throwable(message);
        try {
            FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Exception e) {
            ex.printStackTrace();
            e.printStackTrace();
            Log.w(TAG, "reportIssue(String path, String body, Throwable ex), error");
        }

    }

    @Override
    public void i(String tag, String msg) {
        if(!TextUtils.isEmpty(tag)){
            // A tag "net" and message "timeout" become "[net] timeout".
            msg = "["+tag+"] " +  msg;
        }
        try {
            FirebaseCrashlytics.getInstance().log(msg);
        }catch (Exception e){
            Log.e(TAG , msg);
            e.printStackTrace();
            Log.w(TAG, "i error");
        }
    }

    /**
     * 将密码强制替换掉
     * @param url
     * @return
     */
    private static String replacePwd(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.toLowerCase().contains(PASSWORD_KEY)) {
            return url;
        }
        //lower case
        url = url.toLowerCase();

        //search form data parameter
        Pattern p = Pattern.compile("password=([^&]+)");
        Matcher m = p.matcher(url);
        // The whole text was lowercased above, so the output is lowercase too; for
        // "User=Bob&Password=abc&x=1" the match is "password=abc" and the result is
        // "user=bob&******&x=1".
        if (m.find()) {
            return url.replace(m.group(), "******");
        }

        //json body data
        //password":"12345678"
        //password":"\",\"newPwd\":\"123456789\",\"currentPwd\":\"12345678\""
        String stringToReplace = url.toLowerCase().substring(url.indexOf(PASSWORD_KEY), url.length());
        // Without a form-style match, everything from the first "password" to the end is cut, so
        // {"name":"a","password":"1"} becomes {"name":"a","**.
        url = url.replace(stringToReplace, "**");
        return url;
    }


    @Override
    public void postException(Throwable throwable, Thread thread) {
        // Currently, we aren't doing anything with the thread
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }catch (Exception e){
            throwable.printStackTrace();
            e.printStackTrace();
            Log.w(TAG , "postException error");
        }
    }
}
