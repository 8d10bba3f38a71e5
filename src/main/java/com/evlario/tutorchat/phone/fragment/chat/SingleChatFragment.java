/*
 * One-to-one chat screen. initTitle loads the partner from UserInfoManager, which sets the title,
 * stores mUserInfo and sets up the right views. loadChatFunction reads mUserInfo and the current
 * user to decide whether to offer one web-page entry. Messages go through
 * sendServiceMessageRequest, whose callback sets the send status, persists it, refreshes the list
 * and can fetch an auto-reply. A UserInfoEvent for this partner reloads the title.
 */
package com.evlario.tutorchat.phone.fragment.chat;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.R;
import com.evlario.old.domain.beans.chat.ChatFunction;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.inter.ChildLoadingListener;
import com.evlario.old.event.AudioModeChangeEvent;
import com.evlario.old.event.ClearChatHistoryEvent;
import com.evlario.old.event.DeleteMessageEvent;
import com.evlario.old.event.MessageEvent;
import com.evlario.old.event.OnlineEvent;
import com.evlario.old.event.SharedMessageStateChangeEvent;
import com.evlario.old.event.UserInfoEvent;
import com.evlario.old.eventbus.Subscribe;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.manager.UserInfoManager;
import com.evlario.old.utils.common.ObjectUpdateHelper;
import com.evlario.tutorchat.phone.activity.common.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class SingleChatFragment extends ChatFragment {

    /**
     * Set only when the user-info callback returns a user; until then loadChatFunction returns
     * null.
     */
    private UserInfo mUserInfo;

    @Override
    public void initView() {
        initHeader();

        loadObjectUpdate();
    }

    @Override
    protected void sendMessage(final ChatMessage message, boolean autoRetry) {
        // Sends from mRealTargetId to mAccountId with no auto-reply; autoRetry is not used.
        sendServiceMsg(mRealTargetId, mAccountId, mSessionId, message, false);
    }

    /**
     * Used by this class and by ServiceAccountChatFragment. Only message.content and message.type
     * go to the request; the rest of the message is updated in the callback.
     */
    public void sendServiceMsg(String sourceId, final String targetId, String sessionId, final ChatMessage message, final boolean isauto) {
        MessageManager.getInstance().sendServiceMessageRequest(null, sourceId, targetId, sessionId, message.content, message.type, new ChildLoadingListener<Boolean>() {
            @Override
            public void onChildLoadingResponse(Boolean result, long time) {//发送消息返回
                if (result) {
                    // The server time is applied and saved only when positive. For example, time 0
                    // keeps the local createTime and skips the save.
                    if (time > 0) {
                        message.createTime = time;
                        MessageDao.getInst().save(message);
                    }
                    // Status 1 on success and -1 on failure; the value is written to the DAO after
                    // the list refresh below.
                    message.messageSendStatus = 1;
                } else {
                    message.messageSendStatus = -1;
                }
                message.accessReadStatusPermission = 0;
                message.serviceAccountId = targetId;
                if (result) {
                    // Only a success is reported through onMessageSendSuccess, but both outcomes
                    // refresh the list and scroll to the bottom.
                    mAdapter.onMessageSendSuccess(message.messageId, message);
                }
                mAdapter.notifyDataSetChanged();
                safeScrollToBottom();
                MessageDao.getInst().updateMessageSendStatus(message.messageId, message.messageSendStatus);
                // An auto-reply is fetched only when the send succeeded and isauto is true; the
                // reply is appended with addData.
                if (result && isauto) {
                    MessageManager.getInstance().createServiceAccountAutoReply(targetId, new CommonLoadingListener<ChatMessage>() {
                        @Override
                        public void onResponse(ChatMessage chatMessage) {
                            addData(chatMessage);//接收消息
                            safeScrollToBottom();
                        }
                    });
                }

            }
        });
    }

    protected void initHeader() {
        initTitle();
    }


    private void initTitle() {
        // Asynchronous; a null user leaves the title and right views unchanged.
        UserInfoManager.getInstance().getUserInfo(getTargetId(), new CommonLoadingListener<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                if (userInfo != null) {
                    mHeaderLayout.title(userInfo.Name);
                    mUserInfo = userInfo;
                    // Called only after mUserInfo is set, so the right views are built once the
                    // partner is known.
                    mFaceLayout.initRightViews();
                }
            }
        });
    }


    private void loadObjectUpdate() {
        // Passes 1 with the partner's id, where GroupChatFragment passes 2 with a group id.
        ObjectUpdateHelper.autoUpdate(1, getTargetId());
    }

    @Override
    public List<ChatFunction> loadChatFunction() {

        UserInfo current = AccountManager.getInstance().getCurrentUser();
        // The entry is offered only when the partner's AppId is 104 and the current user's AppId
        // is 100; otherwise null is returned.
        if (mUserInfo != null && mUserInfo.AppId == 104 && current != null && current.AppId == 100) {
            ChatFunction chatFunction = new ChatFunction();
            chatFunction.iconResId = R.drawable.face_del_icon;
            chatFunction.text = "聊天记录-翻译";
            // Builds the page address from the partner's ADAccount and the current user's StaffSn
            // when clicked, then opens it in WebActivity.
            chatFunction.callback = new Runnable() {
                @Override
                public void run() {
                    String url = "http://chat-history.example:8080/#/tutorchat?openId=" + mUserInfo.ADAccount + "&staffSn=" + current.StaffSn;
                    WebActivity.open(getContext(), url);
                }
            };
            List<ChatFunction> list = new ArrayList<>();
            list.add(chatFunction);
            return list;
        }
        return null;
    }

    @Subscribe
    public void onUserInfoEvent(UserInfoEvent event) {
        // Ignores incomplete events and reloads the title only for this chat's partner.
        if (event == null || event.userInfo == null) {
            return;
        }
        if (event.userInfo.UserID.equals(getTargetId())) {
            initTitle();
        }
    }

    @Override
    @Subscribe
    public void onClearChatHistoryEvent(ClearChatHistoryEvent event) {
        super.onClearChatHistoryEvent(event);
    }

    @Override
    @Subscribe
    public void onOnlineEvent(OnlineEvent event) {
        super.onOnlineEvent(event);
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }

    @Override
    @Subscribe
    public void onAudioModeChangeEvent(AudioModeChangeEvent event) {
        super.onAudioModeChangeEvent(event);
    }

    @Override
    @Subscribe
    public void onDeleteMessageEvent(DeleteMessageEvent event) {
        super.onDeleteMessageEvent(event);
    }

    @Override
    @Subscribe
    public void onSharedMessageStateChangeEvent(SharedMessageStateChangeEvent event) {
        super.onSharedMessageStateChangeEvent(event);
    }

}
