/*
 * Decodes only the server's insert time, a long in tag 1.
 */
package com.evlario.old.domain.response;

import io.protostuff.Tag;

/**
 * 发送服务号消息的返回: the server time of the message.
 */
public class SendServiceMessageResponse {

	@Tag(1)
	public long InsertTime;
}
