/*
 * Marks a list of received messages read, with one receipt kind for all of them.
 */
package com.evlario.old.domain.request;

import java.util.List;

import io.protostuff.Tag;

/**
 * @Description: 设置消息已读
 */
public class SetReadRequest extends CommonRequest {

	@Tag(4)
	public List<String> receiverMessageIDs; // 已读的接收消息id

	@Tag(5)
	public int IsRecipet; // 回执类型
}
