/*
 * Callbacks from chat rows to their screen for resending, recalling or deleting a message, and for
 * a long press on an avatar.
 */
package com.evlario.old.chat;

import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;

/**
 * What a chat row asks its screen to do: resend, recall or delete a message, or act on a long
 * press on a sender's avatar.
 */
public interface IMessageItemListener {

    void resend(ChatMessage message);

    void recall(ChatMessage message);

    void delete(ChatMessage message);

    void onAvatarLongClick(UserInfo userInfo);
}
