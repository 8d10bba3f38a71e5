/*
 * Decodes the matching users in tag 1 as UserInfo objects.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.dbflow.model.UserInfo;

import java.util.List;

import io.protostuff.Tag;

/**
 * 按关键字搜索用户的返回: the users found.
 */
public class SearchUserByKeyResponse {

	@Tag(1)
	public List<UserInfo> UserList;
}
