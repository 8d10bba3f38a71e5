/*
 * Base request. Tags 1 to 3 carry the device type, user ID and token, so subclasses number their
 * own fields from 4.
 */
package com.evlario.old.domain.request;

import com.evlario.old.manager.AccountManager;

import io.protostuff.Tag;

public class CommonRequest {

	@Tag(1)
	public int MessageDeviceType;

	@Tag(2)
	public String UserID; // 用户ID

	@Tag(3)
	public String Token; // 令牌

	public String toString() {
		return "CommonRequest{" + "MessageDeviceType=" + MessageDeviceType + ", UserID='" + UserID + '\'' + ", Token='"
				+ Token + '\'' + '}';
	}

	public void init() {
		MessageDeviceType = 2;
		// Without init, UserID and Token stay null and MessageDeviceType stays 0.
		UserID = AccountManager.getInstance().getCurrentUserId();
		Token = AccountManager.getInstance().getToken();
	}

}
