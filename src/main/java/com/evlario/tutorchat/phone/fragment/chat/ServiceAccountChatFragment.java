/*
 * Chat screen for a service account, reusing SingleChatFragment. The header title comes from the
 * account model cached in ServiceAccountManager rather than from user info. One input function is
 * hidden, and loadChatFunction returns no extra functions. Every message goes through
 * sendServiceMsg with auto-reply turned on. The event overrides only delegate to super.
 */
package com.evlario.tutorchat.phone.fragment.chat;

import com.evlario.old.domain.beans.chat.ChatFunction;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.event.AudioModeChangeEvent;
import com.evlario.old.event.ClearChatHistoryEvent;
import com.evlario.old.event.DeleteMessageEvent;
import com.evlario.old.event.MessageEvent;
import com.evlario.old.event.OnlineEvent;
import com.evlario.old.event.SharedMessageStateChangeEvent;
import com.evlario.old.eventbus.Subscribe;
import com.evlario.old.manager.ServiceAccountManager;
import com.evlario.old.service.ServiceAccountModel;

import java.util.List;

public class ServiceAccountChatFragment extends SingleChatFragment {

    private String mTitle;

    @Override
    public void initView() {
        // super.initView calls initHeader through dynamic dispatch, so this class's version sets
        // the title. It also calls loadObjectUpdate with the target id.
        super.initView();

        mFaceLayout.hideFunction("R000018");
        // The parent calls initRightViews inside its user-info callback, which the override of
        // initHeader skips, so it is called here instead.
        mFaceLayout.initRightViews();
    }

    @Override
    protected void initHeader() {
        ServiceAccountModel serviceAccountModel = ServiceAccountManager.getInstance().getServiceAccount(getTargetId());
        // An unknown account leaves the title unset and mTitle null.
        if (serviceAccountModel != null) {
            mTitle = serviceAccountModel.Name;
            mHeaderLayout.title(mTitle);
        }
    }

    /**
     * Unlike the parent, passes getTargetId() as the target and true for isauto, so a successful
     * send fetches an auto-reply. autoRetry is not used.
     */
    @Override
    protected void sendMessage(ChatMessage message, boolean autoRetry) {
        //发消息给自动回复的帐号
        sendServiceMsg(mRealTargetId, getTargetId(), mSessionId, message, true);
    }


    @Override
    public List<ChatFunction> loadChatFunction() {
        // Returns null, which also drops the parent's translation entry.
        return null;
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
