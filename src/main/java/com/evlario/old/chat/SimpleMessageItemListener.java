/*
 * Implements every IMessageItemListener callback as an empty method, so a subclass can override
 * only the callbacks it needs and the rest do nothing.
 */
package com.evlario.old.chat;

import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;

public class SimpleMessageItemListener implements IMessageItemListener {

    @Override
    public void resend(ChatMessage message) {

    }

    @Override
    public void recall(ChatMessage message) {

    }

    @Override
    public void onAvatarLongClick(UserInfo userInfo) {

    }

    @Override
    public void delete(ChatMessage message) {

    }
}
