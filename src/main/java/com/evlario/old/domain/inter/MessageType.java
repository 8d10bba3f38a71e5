package com.evlario.old.domain.inter;

/**
 * 消息类型
 */
public class MessageType {
    /** 消息类型：文字 **/
    public final static int TEXT = 1;
    /** 消息类型：图片 **/
    public final static int PIC = 2;
    /** 消息类型：语音 **/
    public final static int VOICE = 3;
    /** 消息类型：文件 **/
    public final static int FILE = 4;
    /** 消息类型：群公告 **/
    public final static int GROUP_ANNOUNCEMENT = 5;
    /**
     * 消息类型：系统消息，通常由服务器发出的消息，一般是发送通知等等。客户端根据需求进行处理
     */
    public final static int SYSTEM_MESSAGE = 6;
    /**
     * 消息类型：撤回消息，撤回单聊或群聊里面的消息 
     */
    public final static int RECALL = 7;

    /** 消息类型：系统消息,通常由客户端来处理 */
    public final static int SYSTEM_NOTICE = 8;
    /**
     * 消息类型：服务公告
     */
    public final static int SERVICE_ACCOUNT_ANNOUNCEMENT = 9;
    /**
     * 消息类型：服务消息
     */
    public final static int SERVICE_ACCOUNT_MESSAGE = 10;
    /**
     * 消息类型: 分享URL，带标题，正文，缩略图
     */
    public final static int SHARED_URL = 11;
    /**
     * 消息类型：HTML内容
     */
    public final static int HTML_CONTENT = 12;
    /**
     * 消息类型：自定义表情
     */
    public final static int CUSTOM_EMOJI = 13;

    /**
     * 消息类型：会话结束，服务账号行为消息
     */
    public final static int SERVICE_END_MESSAGE = 14;
    /**
     * 消息类型：服务账号的问题分类
     */
    public final static int SERVICE_QUESTION = 15;
    /**
     * 消息类型：服务账号的问题回答
     */
    public final static int SERVICE_ANSWER = 16;
    /**
     * 消息类型：服务账号的问题反馈
     */
    public final static int SERVICE_FEED_BACK = 17;

}
