/*
 * Sends a voice message as raw bytes, with priority, receiver ID, receiver type and LocalID, a
 * client-side unique ID.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 发送语音消息的请求实体
 * 
 */
public class SendVoiceMessageRequest extends CommonRequest {

	@Tag(4)
	public byte[] Content; // 语音文件具体的二进制数据

	@Tag(5)
	public int Priority; // 消息的优先级

	@Tag(6)
	public String ReceiverID; // 接收人ID

	@Tag(7)
	public int ReceiverType; // 接收类型

	@Tag(8)
	public String LocalID; // 客户端的唯一标示

	public String toString() {
		// The string leaves out the Content byte array and the inherited common fields.
		return "SendVoiceMessageRequest{" + ", Priority=" + Priority + ", ReceiverID='" + ReceiverID + '\''
				+ ", ReceiverType=" + ReceiverType + ", LocalID='" + LocalID + '\'' + '}';
	}
}
