/*
 * Looks up user info for a list of user IDs; toString prints only that list, not the common
 * fields.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

import java.util.List;

/**
 * @Description: 查询用户信息的请求
 * 
 */
public class GetUserByIDsRequest extends CommonRequest {

	@Tag(4)
	public List<String> UserIDList; // 要获取的用户ID列表

	public String toString() {
		return "GetUserByIDsRequest{" + "UserIDList=" + UserIDList + '}';
	}
}
