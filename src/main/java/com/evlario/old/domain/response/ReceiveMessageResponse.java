/*
 * Decodes the message list in tag 1 as TcpMessageModel entries, the same model for every message
 * however it arrived.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.db.model.TcpMessageModel;

import java.util.List;

import io.protostuff.Tag;

/**
 * 接收消息的返回: the messages of the user, as the answer to ReceiveMessageRequest (the history)
 * and as what the server sends unasked when a message comes in.
 */
public class ReceiveMessageResponse {

	@Tag(1)
	public List<TcpMessageModel> MessageList;
}
