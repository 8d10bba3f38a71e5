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
	 * The read state of one message; handed on unread.
	 */
	public static class ReadModel {
	}
}
