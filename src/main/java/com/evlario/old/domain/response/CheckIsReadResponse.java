/*
 * Decodes the read-state answer by protostuff tag; ReadModel is static, so entries decode without
 * an outer instance.
 */
package com.evlario.old.domain.response;

import java.util.List;

import io.protostuff.Tag;

/**
 * 消息阅读状态的返回: one entry per message asked for.
 */
public class CheckIsReadResponse {

	@Tag(1)
	public List<ReadModel> ReadInfoList;

	/**
	 * The read state of one message: the users who have read it.
	 */
	public static class ReadModel {
		@Tag(1)
		public String MessageID;

		@Tag(2)
		public List<String> ReadUserIDs;
	}
}
