/*
 * Send-state codes for a message: failed is -1, sending is 0, sent is 1.
 */
package com.evlario.old.domain.inter;

public class MessageStatus {
	// 消息发送失败
	public final static int MESSAGE_SEND_ERROR = -1;
	// 消息发送中
	public final static int MESSAGE_SENDING = 0;
	// 消息发送成功
	public final static int MESSAGE_SEND_OK = 1;
}
