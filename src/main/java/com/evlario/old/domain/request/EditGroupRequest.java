/*
 * Edits a group, identified by GroupID, in one request: it can rename it, set its description, and
 * add and remove members through two separate ID lists.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

import java.util.List;

/**
 * @Description: 修改群组的请求
 * 
 */
public class EditGroupRequest extends CommonRequest {

	@Tag(4)
	public String GroupID; // 群组的ID

	@Tag(5)
	public String GroupName; // 群组的名称

	@Tag(6)
	public List<String> AddUserIDList; // 新增加的用户列表

	@Tag(7)
	public List<String> RemoveUserIDList; // 要移除的用户列表

	@Tag(8)
	public String Description;

}
