/*
 * Sends one message to a group as protostuff fields tagged 4 to 9, and exposes Type and LocalID
 * through ISendMessageRequest.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.request.impl.ISendMessageRequest;

import java.util.ArrayList;

import io.protostuff.Tag;

/**
 * @Description: 发送群消息的请求实体
 */
public class SendGroupMessageRequest extends CommonRequest implements ISendMessageRequest {

	@Tag(4)
	public String Content; // 消息内容字符串

	@Tag(5)
	public int Type; // 消息的类型

	@Tag(6)
	public int Priority; // 消息的优先级

	@Tag(7)
	public String GroupId; // 群id

	@Tag(8)
	public ArrayList<String> AltReceivers; // 被@的人

	@Tag(9)
	public String LocalID; // 客户端消息唯一标示

	@Override
	public int getType() {
		// Gives generic send code the message type without knowing the request class.
		return Type;
	}

	@Override
	public String getLocalId() {
		return LocalID;
	}
}
