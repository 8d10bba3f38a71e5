/*
 * getConversationList reads ConversationDao synchronously, and sortConversationList orders a list
 * in place. getMessageTargetId picks the conversation id for a message by checking the group, then
 * the service account, then the sender and receiver. Changes are announced with the shared
 * ConversationEvent, and drafts go straight to ConversationDao.
 */
package com.evlario.old.manager;

import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.event.ConversationEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The signed-in user's conversation list and the conversation each message belongs to.
 */
public class ConversationManager {

    private static final ConversationManager sInst = new ConversationManager();

    public static ConversationManager getInst() {
        return sInst;
    }

    /** The stored conversations (call it off the main thread); the listener, if any, gets them too. */
    public List<Conversation> getConversationList(CommonLoadingListener<List<Conversation>> listener) {
        // The listener is called on the calling thread, before the list is returned.
        List<Conversation> list = ConversationDao.getInst().getConversationList();
        if (listener != null) {
            listener.onResponse(list);
        }
        return list;
    }

    /** Pinned conversations first (higher topOrder), then the newest. */
    public List<Conversation> sortConversationList(List<Conversation> list) {
        if (list != null) {
            // Sorts the given list in place and returns that same list; a null list is returned as
            // null.
            Collections.sort(list, new Comparator<Conversation>() {
                @Override
                public int compare(Conversation a, Conversation b) {
                    if (a.topOrder != b.topOrder) {
                        // For example, topOrder 2 sorts before topOrder 1, whatever their times.
                        return a.topOrder > b.topOrder ? -1 : 1;
                    }
                    // An equal topOrder falls back to time, larger first, so time 200 comes before
                    // time 100.
                    return Long.compare(b.time, a.time);
                }
            });
        }
        return list;
    }

    /**
     * The conversation partner of a message: the group, else the service account, else the other
     * user of a one-to-one message.
     */
    public String getMessageTargetId(ChatMessage message) {
        if (!TextUtils.isEmpty(message.groupId)) {
            return message.groupId;
        }
        if (!TextUtils.isEmpty(message.serviceAccountId)) {
            return message.serviceAccountId;
        }
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        // Own messages point at the receiver and other messages at the poster. For example, a
        // message from the current user to B gives B, and B's message to the current user also
        // gives B.
        return message.isSelf == 1 || TextUtils.equals(message.posterId, currentUserId) ? message.receiverId : message.posterId;
    }

    /** Tells the conversation list that a conversation changed. */
    public void sendRefreshTargetEvent(String targetId) {
        EventBusManager.getInstance().post(ConversationEvent.getInstance());
    }

    public void setDraft(String targetId, String draft) {
        ConversationDao.getInst().updateDraft(targetId, draft);
    }
}
