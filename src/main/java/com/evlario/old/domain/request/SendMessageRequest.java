/*
 * Sends an ordinary message: content, type code, priority, receiver ID and LocalID, a client-side
 * unique ID. getType and getLocalId expose Type and LocalID through ISendMessageRequest, so code
 * that holds only that interface can read them. toString lists these five fields but not the
 * inherited user ID and token.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.request.impl.ISendMessageRequest;

import io.protostuff.Tag;

/**
 * @Description: 发送普通消息的请求实体
 * 
 */
public class SendMessageRequest extends CommonRequest implements ISendMessageRequest {

	@Tag(4)
	public String Content; // 消息内容字符串

	@Tag(5)
	public int Type; // 消息的类型（根据消息的类型，来解析成不同格式的对象）

	@Tag(6)
	public int Priority; // 消息的优先级

	@Tag(7)
	public String ReceiverID; // 消息接收者（群或者单人）id

	@Tag(8)
	public String LocalID; // 客户端消息唯一标示

    @Override
    public int getType() {
        return Type;
    }

    @Override
    public String getLocalId() {
        // Returns LocalID as the caller set it; nothing in this class fills it.
        return LocalID;
    }

    @Override
    public String toString() {
        return "SendMessageRequest{" +
                "Content='" + Content + '\'' +
                ", Type=" + Type +
                ", Priority=" + Priority +
                ", ReceiverID='" + ReceiverID + '\'' +
                ", LocalID='" + LocalID + '\'' +
                '}';
    }
}
