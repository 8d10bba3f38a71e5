/*
 * Decodes a contact sync: three lists tagged 1 to 3 and the long Ticks in tag 4.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.service.ServiceAccountModel;

import java.util.List;

import io.protostuff.Tag;

/**
 * 获取联系人列表的返回: the users, the user's groups with their members and the service accounts
 * changed since the request's Ticks, and the tick to ask with next time.
 */
public class GetAllContractResponse {

	/**
	 * Entries are UserInfo objects, which are also DBFlow models.
	 */
	@Tag(1)
	public List<UserInfo> UserList;

	@Tag(2)
	public List<GroupInfo> GroupList;

	@Tag(3)
	public List<ServiceAccountModel> ServiceAccountList;

	@Tag(4)
	public long Ticks;
}
