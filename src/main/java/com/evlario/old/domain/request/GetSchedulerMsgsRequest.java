/*
 * Requests scheduled messages for a single receiver ID.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

public class GetSchedulerMsgsRequest extends CommonRequest {

	@Tag(4)
	public String receiverID; // 要获取的对象的ID（可能是服务账号，其他不能获取）

}
