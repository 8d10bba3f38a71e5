/*
 * Builds the chat login request from an account and password, always setting MessageDeviceType to
 * 2.
 */
package com.evlario.old.domain.request.v2;

import com.evlario.old.domain.request.CommonRequest;

import io.protostuff.Tag;

/**
 * 登陆聊天的请求
 */
public class LoginRequest_V2 extends CommonRequest {

	@Tag(4)
	public String Account;

	@Tag(5)
	public String Password;

	public LoginRequest_V2(String account, String password) {
		MessageDeviceType = 2;
		Account = account;
		Password = password;
	}

	/**
	 * Prints Account only, so the output leaves Password out.
	 */
	public String toString() {
		return "LoginRequest_V2{" + "Account='" + Account + '\'' + '}';
	}
}
