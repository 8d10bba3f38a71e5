/*
 * A plain holder for every column of one conversation row, so the row can be written back after
 * the table is rebuilt.
 */
package com.evlario.old.domain.beans;

import com.alibaba.fastjson.JSONArray;

/**
 * A copy of a conversation row, kept while the conversation table is rebuilt.
 */
public class ConversationBackup {
    public String id;
    public String currentUserId;
    public String targetId;
    public int targetType;
    public String name;
    public String title;
    public String lastMessage;
    public String tipText;
    public long unreadCount;
    public boolean markUnread;
    public boolean isDisturb;
    public String lastMessageId;
    public int lastMessageType;
    public String lastMessagePosterName;
    public String draft;
    public long time;
    public int topOrder;
    /**
     * The avatars are kept as a fastjson array, in the form they are stored.
     */
    public JSONArray avatarArray;
}
