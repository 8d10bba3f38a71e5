/*
 * Logs the user into the chat backend, stores the session and starts the TCP chat service. login
 * sends the request through RequestHandler. On a null response, or an error while isRepeat is set,
 * loginRepeat posts a delayed call back into login on the shared static handler, and the static
 * counter sLoginNum limits how many of those calls go ahead. Callers learn the outcome through
 * OnResultListener, but retries pass no listener. showKickoutDialog stands apart: it asks the user
 * on the top activity to log out.
 */
package com.evlario.old;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.evlario.old.bugreport.BugReportManager;
import com.evlario.old.chat.Kernel;
import com.evlario.old.config.APIConstant;
import com.evlario.old.domain.request.v2.LoginRequest_V2;
import com.evlario.old.domain.response.v2.LoginResponse_v2;
import com.evlario.old.event.ConversationEvent;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.ui.VDialog;
import com.evlario.old.utils.TutorLog;
import com.evlario.old.utils.network.NBundle;
import com.evlario.old.utils.network.RequestHandler;

public class LoginChatTool {

    /**
     * Ceiling for the counter: a repeat call goes ahead while sLoginNum is 2 or less, so starting
     * from 0 the first attempt and two retries run, and the third retry returns false.
     */
    private static final int REPEAT_COUNT = 2;
    /**
     * Created when the class loads, so its callbacks run on the looper of the thread that first
     * touches this class; only delayed retries are posted to it here.
     */
    private static Handler handler = new Handler();

    /**
     * Counts every login call, repeat or not, and is only incremented in this class, so later
     * repeat calls also count earlier attempts.
     */
    public static int sLoginNum = 0;

    /**
     * 登陆聊天
     *
     * @param isRepeat        失败时是否重试
     */
    public static void login(final boolean isRepeat, final String account, final String password, final OnResultListener onResultListener) {

        // Non-repeat calls skip the cap; a capped repeat call reports failure with an empty
        // message.
        if (isRepeat && sLoginNum > REPEAT_COUNT) {
            if (onResultListener != null) onResultListener.onResult(false, "");
            return;
        }

        // Cancels a retry that is still waiting, so a fresh call replaces it instead of running
        // alongside it.
        handler.removeCallbacksAndMessages(null);

        LogUtil.e("sLoginNum == " + sLoginNum);
        sLoginNum++;

        LoginRequest_V2 loginRequest_v2 = new LoginRequest_V2(account, password);

        // The account travels in the request bundle and comes back as b in the callbacks.
        Bundle buControlBundle = new NBundle().ignoreAllError().build();
        buControlBundle.putString("account", account);

        TutorLog.INSTANCE.bugCheck("DO LOGIN");

        // The operation code depends on whether the supplier environment is active.
        new RequestHandler<LoginResponse_v2>()
                .operation(APIConstant.isSupplierEnv() ? 93 : 46)
                .bundle(buControlBundle)
                .request(loginRequest_v2)
                .exec(LoginResponse_v2.class, new RequestHandler.RequestListener<LoginResponse_v2>() {
                    @Override
                    public void onResponse(LoginResponse_v2 loginResponse_v2, Bundle b) {

                        if (loginResponse_v2 != null) {
                            TutorLog.INSTANCE.bugCheck("loginSuccess loginResponse != null");
                            //登录信息存入本地
                            AccountManager.getInstance().loginSuccess(loginResponse_v2.Token, loginResponse_v2.User, loginResponse_v2.AESKey, loginResponse_v2.AESValue);
                            //登录成功后启动chat服务，更新token信息
                            String account = loginResponse_v2.User.CompanyEmail;
                            // When the bundle carries the account back, the typed account wins
                            // over the response's CompanyEmail; this local shadows the parameter.
                            if (b != null && b.containsKey("account")) {
                                account = b.getString("account");
                            }
                            LogUtil.i("onResponse == " + account);
                            AccountManager.getInstance().setLastAccount(account);

                            // Clears cached memory before the TCP service starts with the new
                            // token.
                            CommonUtil.clearCacheMemory();
                            Kernel.getInstance().startTcpService(LPApp.getApplicationContext());
                            if (onResultListener != null) onResultListener.onResult(true, "");
                            //发送消息到首页页面刷新聊天信息状态
                            EventBusManager.getInstance().post(ConversationEvent.getInstance());
                        } else {
                            TutorLog.INSTANCE.bugCheck("loginSuccess loginResponse == null");
                            // A null body counts as failure: a retry is queued if requested, and
                            // the caller still hears false at once without waiting for it.
                            if (isRepeat) loginRepeat(account, password);
                            if (onResultListener != null) onResultListener.onResult(false, "");
                        }

                    }

                    @Override
                    public void onError(int errorCode, LoginResponse_v2 loginResponse_v2, Exception ex, Bundle b) {
                        super.onError(errorCode, loginResponse_v2, ex, b);
                        LogUtil.i("onResponse chat error =" + errorCode);
                        TutorLog.INSTANCE.bugCheck("login onError errorCode: " + errorCode + " response: " + loginResponse_v2);
                        BugReportManager.getsInstance().reportIssue("chat login errorcode=" + errorCode);
                        if (isRepeat) loginRepeat(account, password);
                        // The error code becomes the message text, so code 500 is reported as
                        // "500".
                        if (onResultListener != null) onResultListener.onResult(false, errorCode + "");
                    }
                });
    }

    private static void loginRepeat(final String account, final String password) {
        // Retries after 8 seconds with isRepeat true and no listener, so only the first caller's
        // listener ever hears a result and retry outcomes go unreported.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                login(true, account, password, null);
            }
        }, 8 * 1000);
    }

    /**
     * 显示被踢下线弹框
     */
    public static void showKickoutDialog() {
        Activity act = MyActivityManager.getInstance().getTopActivity();
        if (null == act)
            return;
        // Final copy captured by the click listener; the button logs out from the activity that
        // was on top when the dialog opened.
        final Activity finalAct = act;
        VDialog.showStandDialogCentenBtn(act, act.getString(com.evlario.comm.R.string.tip_chat_kickout), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserToolKt.logout(finalAct);
            }
        });
    }

    public interface OnResultListener {
        /**
         * @param success 是否成功
         * @param msg     错误码
         */
        void onResult(boolean success, String msg);
    }
}
