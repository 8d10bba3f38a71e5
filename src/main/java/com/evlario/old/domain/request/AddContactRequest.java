/*
 * Adds a user or a group, chosen by AddType, identified by AddID.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * 添加联系人
 */
public class AddContactRequest extends CommonRequest {

	@Tag(4)
	public String AddID; // 添加的用户ID

	@Tag(5)
	public int AddType; // 添加类型，1为个人添加，2为群组添加

}
