package com.evlario.old.domain.dbflow.dao;

import com.alibaba.fastjson.JSONArray;
import com.evlario.old.CommonUtil;
import com.evlario.old.TargetTool;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.dbflow.model.Conversation_Table;
import com.evlario.old.manager.AccountManager;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * Data access for the conversation list of the signed-in user: one row per conversation, keyed
 * by the user id and the conversation id, holding the latest message and the unread count.
 */
public class ConversationDao {

    private static final ConversationDao sInst = new ConversationDao();

    public static ConversationDao getInst() {
        return sInst;
    }

    private static String rowId(String currentUserId, String convTargetId) {
        return currentUserId + convTargetId;
    }

    private Conversation find(String currentUserId, String convTargetId) {
        return SQLite.select().from(Conversation.class)
                .where(Conversation_Table.id.eq(rowId(currentUserId, convTargetId))).querySingle();
    }

    private void save(Conversation conversation) {
        FlowManager.getModelAdapter(Conversation.class).save(conversation);
    }

    /** The signed-in user's conversations, or null when the query fails. */
    public List<Conversation> getConversationList() {
        try {
            return SQLite.select().from(Conversation.class)
                    .where(Conversation_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).queryList();
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
            return null;
        }
    }

    /** Each message becomes the latest of its conversation, which is created when missing. */
    public void createConversations(List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            updateConversationByNewMessage(message, message.currentUserId);
        }
    }

    /**
     * The message becomes its conversation's latest; a message from someone else that is not read
     * yet adds one to the unread count.
     */
    public synchronized void updateConversationByNewMessage(ChatMessage message, String currentUserId) {
        try {
            String convTargetId = TargetTool.getConverTargetStr(message);
            Conversation conversation = find(currentUserId, convTargetId);
            if (conversation == null) {
                conversation = new Conversation();
                conversation.id = rowId(currentUserId, convTargetId);
                conversation.currentUserId = currentUserId;
                conversation.convTargetId = convTargetId;
                conversation.targetType = message.targetType;
            }
            conversation.msgTargetId = message.targetId;
            conversation.lastMessage = message.content;
            conversation.lastMessageId = message.messageId;
            conversation.lastMessageType = message.type;
            conversation.time = message.createTime;
            conversation.sessionId = message.sessionId;
            if (message.isSelf != 1 && message.isRead == 0) {
                conversation.unreadCount++;
            }
            save(conversation);
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /** A sent message got its server id and time: the conversation that shows it follows. */
    public synchronized void updateMessageInfo(String oldMessageId, String newMessageId, long insertTime) {
        try {
            List<Conversation> list = SQLite.select().from(Conversation.class)
                    .where(Conversation_Table.lastMessageId.eq(oldMessageId))
                    .and(Conversation_Table.currentUserId.eq(AccountManager.getInstance().getCurrentUserId())).queryList();
            for (Conversation conversation : list) {
                conversation.lastMessageId = newMessageId;
                if (insertTime > 0) {
                    conversation.time = insertTime;
                }
                save(conversation);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    /** The conversation's history was cleared: it keeps no latest message and no unread count. */
    public synchronized void clearMessageInfo(String convTargetId) {
        try {
            Conversation conversation = find(AccountManager.getInstance().getCurrentUserId(), convTargetId);
            if (conversation != null) {
                conversation.lastMessage = "";
                conversation.lastMessageId = "";
                conversation.unreadCount = 0;
                save(conversation);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public synchronized void updateName(String convTargetId, String name) {
        try {
            Conversation conversation = find(AccountManager.getInstance().getCurrentUserId(), convTargetId);
            if (conversation != null) {
                conversation.name = name;
                save(conversation);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public synchronized void updateAvatarList(String convTargetId, JSONArray avatarArray) {
        try {
            Conversation conversation = find(AccountManager.getInstance().getCurrentUserId(), convTargetId);
            if (conversation != null) {
                conversation.avatarArray = avatarArray;
                save(conversation);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }

    public synchronized void updateDraft(String convTargetId, String draft) {
        try {
            Conversation conversation = find(AccountManager.getInstance().getCurrentUserId(), convTargetId);
            if (conversation != null) {
                conversation.draft = draft;
                save(conversation);
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
    }
}
