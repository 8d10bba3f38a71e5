/*
 * Removes a contact or a group by ID, with RemoveType choosing which.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * 删除联系人或者删除群
 */
public class RemoveContactRequest extends CommonRequest {

	@Tag(4)
	public String RemoveID; // 要删除的ID

	@Tag(5)
	public int RemoveType; // 要删除的类型，1为删除联系人，2为删除群

}
