/*
 * Sets or clears admins of GroupID using a list of SetGroupAdminInfo entries. toString prints the
 * list through each entry's own toString.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.beans.SetGroupAdminInfo;

import io.protostuff.Tag;

import java.util.List;

/**
 * @Description:
 * 设置管理员或取消设置管理员的请求实体
 */
public class SetGroupAdminListRequest extends CommonRequest {

	@Tag(4)
	public String GroupID; // 群的ID

	@Tag(5)
	public List<SetGroupAdminInfo> GroupAdminList; // 要设为管理员的列表

	@Override
	public String toString() {
		return "SetGroupAdminListRequest{" + "GroupID='" + GroupID + '\'' + ", GroupAdminList=" + GroupAdminList + '}';
	}
}
