/*
 * Forwards a shared message to one or more chat targets after checking a permission, doing the
 * per-target work off the main thread. On the io scheduler it serializes the SharedMessageModel to
 * JSON with fastjson and asks MessageManager to create one outgoing ChatMessage per target. It
 * then sends each created message as a single or group chat according to its targetType. Each send
 * gets its own SharedMessageRequestListener bound to that ChatMessage; the listener updates the
 * message's id, send status and receipt flag, or marks it failed, and posts a
 * SharedMessageStateChangeEvent. The user-facing result goes through IOldAppModule.
 */
package com.evlario.old.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.beans.SendMessageResult;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.response.impl.ISendMessageResponse;
import com.evlario.old.event.SharedMessageStateChangeEvent;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.manager.UserSettingManager;
import com.evlario.old.saf.utils.StringUtils;
import com.evlario.old.utils.network.RequestHandler;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 异步处理消息请求
 */
public class MessageService extends Service {

    /**
     * Only this action is routed to sharedMessage; any other action, or a null or empty one, is
     * ignored.
     */
    public static final String ACTION_SHARED_MESSAGE = "shared_message";

    /**
     * Extra keys: this one holds a parcelable SharedMessageModel, and EXTRA_TARGET_LIST holds a
     * parcelable ArrayList of SharedTargetInfo.
     */
    public static final String EXTRA_SHARED_MESSAGE = "message";

    public static final String EXTRA_TARGET_LIST = "target_list";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reached only through start
        // intents.
        return null;
    }

    /**
     * Cached by showSharedToast so the custom view is inflated once per service instance.
     */
    Toast mToast = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android can pass a null intent when it restarts the service, hence the guard.
        if(intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();

            switch (action) {
                case ACTION_SHARED_MESSAGE: {
                    //分享消息功能
                    //首先检查是否有转发消息的权限
                    if(UserSettingManager.getInstance().checkHasRight("R000018")) {
                        sharedMessage(intent);
                    } else {
                        // Without the right nothing is sent, and the module is asked to show the
                        // no-right result instead.
                        IOldAppModule module = (IOldAppModule)BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
                        module.showSharedResultNoRight(this);
                    }
                    break;
                }
            }
        }

        // The restart behaviour is left to the Service default.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 分享消息
     * @param intent
     */
    private void sharedMessage(Intent intent) {

        final SharedMessageModel message = intent.getParcelableExtra(EXTRA_SHARED_MESSAGE);
        final List<SharedTargetInfo> list = intent.getParcelableArrayListExtra(EXTRA_TARGET_LIST);
        // If either extra is missing or the list is empty, the method returns without any notice
        // to the user.
        if(message!=null && list != null && list.size() > 0) {
            // Observable.just emits the single model, and subscribeOn(io) keeps serialization and
            // message creation off the main thread.
            Observable.just(message).subscribeOn(Schedulers.io())
                    .map(new Func1<SharedMessageModel, Void>() {
                        @Override
                        public Void call(SharedMessageModel message) {

                            // The JSON is built once and reused as the body for every target, so
                            // all created messages carry identical content.
                            String content = JSON.toJSONString(message);

                            for(SharedTargetInfo info : list) {

                                // One message is created per target, using the target's id and
                                // type; the listener receives the created ChatMessage to send.
                                MessageManager.getInstance()
                                        .createSendMessage(content, 11,
                                                info.targetId, new CommonLoadingListener<ChatMessage>() {
                                                    @Override
                                                    public void onResponse(ChatMessage m) {
                                                        // 1 = 单聊, 2 = 群聊
                                                        switch (m.targetType) {
                                                            // A targetType other than 1 or 2 is created but
                                                            // never sent.
                                                            case 1: {
                                                                sendSingleMessage(m);
                                                                break;
                                                            }
                                                            case 2: {
                                                                sendGroupMessage(m);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }, info.targetType, true);

                            }

                            // The Void map emits null, so the subscriber only serves as a
                            // completion signal.
                            return null;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // This runs on the main thread once the loop ends, so it does not
                            // reflect the send outcomes reported to SharedMessageRequestListener.
                            // An exception in map goes to CommonUtil.ACTION_EXCEPTION, and then no
                            // success is shown.
                            IOldAppModule module = (IOldAppModule)BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
                            module.showSharedResultSuccess(MessageService.this);
                        }

                    }, CommonUtil.ACTION_EXCEPTION);
        }
    }

    /**
     * 显示分享提示
     */
    private void showSharedToast() {

        if(mToast == null) {
            mToast = new Toast(this);
            View sharedView = LayoutInflater.from(this).inflate(com.evlario.comm.R.layout.toast_shared_done, null);
            mToast.setView(sharedView);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }

        mToast.show();
    }

    /**
     * 一对一的消息发送方式
     * @param m
     */
    private void sendSingleMessage(ChatMessage m) {
        // Each send gets a fresh listener bound to this message, so responses update the right
        // object.
        MessageManager.getInstance().sendSingleChatMessage(m, false,new SharedMessageRequestListener(m));
    }

    /**
     * 群组消息发送
     * @param m
     */
    private void sendGroupMessage(ChatMessage m) {
        MessageManager.getInstance().sendGroupChatMessage(m, false,new SharedMessageRequestListener(m));
    }

    /**
     * 分享消息请求回调
     */
    public static class SharedMessageRequestListener extends RequestHandler.RequestListener<SendMessageResult> {

        /**
         * A null message turns both callbacks into no-ops.
         */
        private ChatMessage mMessage = null;

        public SharedMessageRequestListener(ChatMessage m) {
            mMessage = m;
        }

        @Override
        public void onResponse(SendMessageResult sendMessageResult, Bundle requestData){
            if (mMessage == null) {
                return;
            }
            ISendMessageResponse response = sendMessageResult.response;
            // With no server id, the response's localId must match this message's localId; for
            // example, localId "a" against "b" returns early because the response belongs to
            // another message.
            if (StringUtils.isEmpty(response.getMessageId())) { //消息无ID
                if (!response.getLocalId().equals(mMessage.localId)) { //非本条消息
                    return;
                }
            }
            // The stored record is updated only while messageId still equals the current user id
            // concatenated with localId (user "u1", localId "42" gives "u142") and type is not 7.
            // This must run before the next line overwrites messageId, because it passes the old
            // id.
            if (StringUtils.isNotEmpty(mMessage.messageId) && mMessage.messageId.equals(AccountManager.getInstance().getCurrentUserId() + mMessage.localId) && mMessage.type != 7) {
                MessageManager.getInstance().updateLocalMessageByResponse(mMessage, mMessage.messageId, response.getMessageId(), 1, response.isReceipt(), response.getInsertTime(), null);
            }
            mMessage.messageId = response.getMessageId();
            mMessage.messageSendStatus = 1;  // 状态设置成已发送
            mMessage.accessReadStatusPermission = response.isReceipt(); //回执

            // Keyed by targetId so subscribers can refresh the matching conversation.
            EventBusManager.getInstance().post(new SharedMessageStateChangeEvent(mMessage.targetId, mMessage));
        }

        @Override
        public void onError(int errorCode, SendMessageResult sendMessageResult, Exception ex, Bundle requestData) {
            super.onError(errorCode, sendMessageResult, ex, requestData);
            if (mMessage == null) {
                return;
            }
            // Only for group messages, error 500001 also creates a type 6 message with fixed
            // content to the same group, without a listener.
            if (mMessage.targetType == 2) {
                if (errorCode == 500001) {
                    MessageManager.getInstance().createSendMessage("{\"OP\":100001,\"Master\":\"\",\"values\":[\"\"]}",6, mMessage.targetId, null, 2, true);
                }
            }
            // Failure is marked as -1, both in memory and in MessageDao, keyed by the current
            // messageId.
            mMessage.messageSendStatus = -1;
            // 更新消息状态
            MessageDao.getInst().updateMessageSendStatus(mMessage.messageId,-1);

            // Success and failure post the same event type, so subscribers handle both outcomes in
            // one place.
            EventBusManager.getInstance().post(new SharedMessageStateChangeEvent(mMessage.targetId, mMessage));
        }
    }
}
