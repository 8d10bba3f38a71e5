/*
 * Hands ownership of a group to another user, given both IDs.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

// 转让群主请求
public class AttornGroupMasterRequest extends CommonRequest {

	@Tag(4)
	public String GroupID; // 要转让的群的ID

	@Tag(5)
	public String NewUserID; // 被转让的人的用户ID

}
