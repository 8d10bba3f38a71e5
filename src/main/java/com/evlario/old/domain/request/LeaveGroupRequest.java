/*
 * Request for the user in UserID to leave the group GroupID.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

public class LeaveGroupRequest extends CommonRequest {

	@Tag(4)
	public String GroupID; // 获取要离开的群的ID
	
}
