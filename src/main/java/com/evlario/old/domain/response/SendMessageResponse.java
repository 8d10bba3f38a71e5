/*
 * Decodes the send result and exposes it through ISendMessageResponse, so callers can handle it
 * through the interface alone.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.response.impl.ISendMessageResponse;

import io.protostuff.Tag;

/**
 * 发送消息的返回 (single and group messages).
 */
public class SendMessageResponse implements ISendMessageResponse {

	@Tag(1)
	public String MessageID;

	@Tag(2)
	public String LocalID;

	@Tag(3)
	public int IsReceipt;

	@Tag(4)
	public long InsertTime;

	@Override
	public String getMessageId() {
		return MessageID;
	}

	@Override
	public String getLocalId() {
		return LocalID;
	}

	@Override
	public int isReceipt() {
		// Returns the int flag as it is; the interface calls it isReceipt but keeps it an int.
		return IsReceipt;
	}

	@Override
	public long getInsertTime() {
		return InsertTime;
	}
}
