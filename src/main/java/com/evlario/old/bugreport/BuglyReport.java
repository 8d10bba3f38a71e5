/*
 * Sends app errors to the Bugly crash-reporting SDK. initBugReport sets up CrashReport, Bugly and
 * CrashModule with the same context and app id. Each reportIssue form ends in
 * CrashReport.postCatchedException, wrapping plain text in a new Throwable. Message and
 * request-body text pass through replacePwd so a password value is masked before upload.
 */
package com.evlario.old.bugreport;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bugly上報
 */
public class BuglyReport implements IBugReport{

    private final String TAG = BuglyReport.class.getSimpleName();

    @Override
    public void initBugReport(Context context, String appID) {
        CrashReport.initCrashReport(context, appID, false);
        Bugly.init(context, appID, false);
        CrashModule.getInstance().init(context, true, null);
    }

    @Override
    public void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    @Override
    public void postCatchedException(Throwable tr, Thread localThread) {
        CrashReport.postCatchedException(tr, localThread);
    }

    @Override
    public void reportIssue(String errorMessage) {
        // isEmpty guards the toLowerCase call against null. Text without the keyword keeps its
        // original casing, because replacePwd lowercases whatever it returns.
        if (!TextUtils.isEmpty(errorMessage) && errorMessage.toLowerCase().contains(PASSWORD_KEY)) {
            errorMessage = replacePwd(errorMessage);
        }
        CrashReport.postCatchedException(new Throwable(errorMessage));
    }

    @Override
    public void reportIssue(Throwable tr) {
        CrashReport.postCatchedException(tr);
    }

    @Override
    public void reportIssue(String path, String requestBody, Throwable tr) {
        // The body always goes through replacePwd, so a null body prints as empty; e.g.
        // "a=1&Password=x" becomes "a=1&******".
        String errorMessage = String.format(" path = %s  body = %s  msg = %s", path, replacePwd(requestBody), tr.getMessage());
        CrashReport.postCatchedException(new Throwable(errorMessage));
    }

    @Override
    public void i(String tag, String errorMessage) {
        BuglyLog.i(tag, errorMessage);
    }

    /**  密鑰Key*/
    private static String PASSWORD_KEY = "password";
    /**  sdk版本  */
    private String sdkVersion = null;

    /**
     * 遮蔽密碼內容
     * @return 小寫化並遮蔽密碼後的內容
     */
    private static String replacePwd(String errorInfo){
        if(TextUtils.isEmpty(errorInfo)){
            return "";
        }
        if (errorInfo.toLowerCase().contains(PASSWORD_KEY) == false) {
            return errorInfo;
        } else {
            // The whole text is lowercased before matching, so the key is found in any casing and
            // the result stays lowercase.
            String lowerCase = errorInfo.toLowerCase();
            Pattern pattern = Pattern.compile("password=([^&]+)");
            Matcher matcher = pattern.matcher(lowerCase);
            if(matcher.find()) {
                // Only the first match is taken, but replace removes every copy of that exact
                // substring: "Password=Ab&x=1" gives "******&x=1".
                String passwordPart = matcher.group();
                return lowerCase.replace(passwordPart, "******");
            } else {
                // Keyword found without a "password=" assignment: mask everything from the keyword on.
                String errorInfoPasswordPart = lowerCase.toLowerCase().substring(lowerCase.indexOf(PASSWORD_KEY), lowerCase.length());
                // E.g. "bad password" is cut from index 4, giving "bad **".
                return lowerCase.replace(errorInfoPasswordPart, "**");
            }
        }
    }

}
