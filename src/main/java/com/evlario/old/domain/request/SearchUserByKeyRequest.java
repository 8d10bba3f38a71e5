/*
 * Searches users by the keyword string in Keys.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 查询用户的请求实体
 * 
 */
public class SearchUserByKeyRequest extends CommonRequest {

	@Tag(4)
	public String Keys; // 查询的关键字
	
}
