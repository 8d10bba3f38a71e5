/*
 * Holds one conversation-list entry: its target, a preview of its latest message, unread and
 * ordering state, and fields used only for group chats. patchFrom refreshes an existing entry from
 * a newer one without touching its identity or user settings, and toString prints most of the
 * fields.
 */
package com.evlario.old.domain.dbflow.model;

import android.text.SpannableString;

import com.alibaba.fastjson.JSONArray;

/**
 * Conversation对象
 */
public class Conversation extends TutorChatModel {

    public String id;

    public String currentUserId;

    public String convTargetId;

    public int targetType;

    public String name;

    public String title;

    public String lastMessage;

    public String lastMessageId;

    public int lastMessageType;
    /**
     * 最后一条消息发送者的姓名
     */
    public String lastMessagePosterName;

    public SpannableString lastSpannable;
    /**
     * 输入的草稿
     */
    public String draft;

    public long time;

    /**
     * 未读消息数目
     */
    public long unreadCount;

    /**
     * 设置消息免打扰
     */
    public boolean isDisturb;


    /**
     * 自定义顶置排序
     */
    public int topOrder;

    public String tipText;

    /**
     * 群聊专用字段
     */
    public String sessionId;
    /**
     * 群聊专用字段
     */
    public String msgTargetId;
    /**
     * 群聊专用字段
     */
    public JSONArray avatarArray;

    public boolean markUnread;

    /**
     * Copies only the time, the latest-message preview, the unread count, the tip text and the two
     * group fields from another. The identity fields, name, title, draft, isDisturb, topOrder,
     * avatarArray and markUnread stay as they were.
     */
    public void patchFrom(Conversation another) {
        this.time = another.time;

        this.lastMessage = another.lastMessage;
        this.lastMessageId = another.lastMessageId;
        this.lastMessageType = another.lastMessageType;
        this.lastMessagePosterName = another.lastMessagePosterName;
        // The SpannableString is assigned by reference, so both objects then share the same
        // instance.
        this.lastSpannable = another.lastSpannable;
        this.unreadCount = another.unreadCount;
        this.tipText = another.tipText;
        this.sessionId = another.sessionId;
        this.msgTargetId = another.msgTargetId;
    }

    /**
     * Omits lastSpannable, sessionId, msgTargetId and markUnread, and prints convTargetId under
     * the label targetId.
     */
    @Override
    public String toString() {
        return "Conversation{" +
          "id='" + id + '\'' +
          ", currentUserId='" + currentUserId + '\'' +
          ", targetId='" + convTargetId + '\'' +
          ", targetType=" + targetType +
          ", name='" + name + '\'' +
          ", title='" + title + '\'' +
          ", lastMessage='" + lastMessage + '\'' +
          ", lastMessageId='" + lastMessageId + '\'' +
          ", lastMessageType=" + lastMessageType +
          ", lastMessagePosterName='" + lastMessagePosterName + '\'' +
          ", draft='" + draft + '\'' +
          ", time=" + time +
          ", unreadCount=" + unreadCount +
          ", isDisturb=" + isDisturb +
          ", topOrder=" + topOrder +
          ", tipText='" + tipText + '\'' +
          ", avatarArray=" + avatarArray +
          '}';
    }
}
