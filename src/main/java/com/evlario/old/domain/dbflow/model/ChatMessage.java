/*
 * Holds one chat message: content, type, sender and receiver ids, group and session ids, creation
 * time, and read and receipt flags. Fields carry protostuff @Tag numbers, 1 to 15 for message data
 * and 10001 upward for fields such as currentUserId, targetId, messageSendStatus and voiceTime.
 */
package com.evlario.old.domain.dbflow.model;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

public class ChatMessage extends TutorChatModel implements Serializable {

    @Tag(1)
    public String content;

    @Tag(2)
    public int type;

    @Tag(3)
    public String posterId;
    @Tag(4)
    public String groupId;

    @Tag(5)
    public int priority;

    @Tag(6)
    public long createTime;

    @Tag(7)
    public String receiverMessageID;

    @Tag(8)
    public String receiverId;

    @Tag(9)
    public int isRead;

    @Tag(10)
    public int isSelf;

    @Tag(11)
    public String messageId;

    @Tag(12)
    public List altReceivers;

    /**
     * 是否回执，0是正常消息，1：是回执消息
     */
    @Tag(13)
    public int isReceipt;

    /**
     * serviceAccountID: 系统类型消息，发送方账户
     */
    @Tag(14)
    public String serviceAccountId = "";

    public String WaiterId;

    public String levelName;

    /**
     * Stored in the TEXT column that Migration_2_MessageDB adds to the message table.
     */
    public String translateContent;

    @Tag(15)
    public String sessionId;

    /**
     * 聊天上下文环境标志信息，当前聊天【进入的学生】
     * <p>
     * 如果是单聊，这里存 【用户Id】，
     * 如果是群聊，这里存 【群组Id】
     */
    @Tag(10001)
    public String currentUserId;

    @Tag(10002)
    public String targetId;

    /**
     * i,独立消息的数量
     */
    @Deprecated
    @Tag(10003)
    public int groupUnreadNumbers = Integer.MAX_VALUE;

    @Tag(10004)
    public int isReceiveAndRead;

    @Tag(10005)
    public int messageSendStatus;

    /**
     * 语音长度
     */
    @Tag(10006)
    public float voiceTime;

    @Tag(10007)
    public String localId;


    @Tag(10008)
    public int accessReadStatusPermission;

    @Tag(10009)
    public int targetType;
}
