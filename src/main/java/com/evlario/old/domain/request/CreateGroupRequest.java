/*
 * Create-group request with a name, the initial member ID list and a description.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

import java.util.List;

public class CreateGroupRequest extends CommonRequest {

	@Tag(4)
	public String GroupName; // 群组的名称

	@Tag(5)
	public List<String> UserIDList; // 群组内的用户ID列表

	@Tag(6)
	public String Description;

}
