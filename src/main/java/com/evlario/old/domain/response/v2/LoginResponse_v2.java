/*
 * Decodes the login answer by protostuff tags 1 to 4.
 */
package com.evlario.old.domain.response.v2;

import com.evlario.old.domain.dbflow.model.UserInfo;

import io.protostuff.Tag;

/**
 * 登陆聊天的返回: the session token, the user and the AES key pair of the session.
 */
public class LoginResponse_v2 {

	@Tag(1)
	public String Token;

	@Tag(2)
	public UserInfo User;

	@Tag(3)
	public String AESKey;

	@Tag(4)
	public String AESValue;

	/**
	 * Prints Token and User only, leaving AESKey and AESValue out of the output.
	 */
	public String toString() {
		return "LoginResponse_v2{" + "Token='" + Token + '\'' + ", User=" + User + '}';
	}
}
