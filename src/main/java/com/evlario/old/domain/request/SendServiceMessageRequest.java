/*
 * Message to a service account within a session, carrying content, a type code, a receiver ID and
 * a role type.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 给服务账号发送普通文本消息
 * 
 */
public class SendServiceMessageRequest extends CommonRequest {

	@Tag(4)
	public String ServiceAccountId; // ServiceAccount	消息接收对象的ID，即服务账号的ID

	@Tag(5)
	public String content;        // 消息内容

	@Tag(6)
	public int Type;         // 消息体的类型

	@Tag(7)
	public String SessionId; // 会话的唯一标示id

	/**
	 * Role type defaults to 2 unless a caller overwrites it.
	 */
	@Tag(8)
	public int UserIdRoleType = 2;   // 角色类型

	@Tag(9)
	public String ReceiverId;
}
