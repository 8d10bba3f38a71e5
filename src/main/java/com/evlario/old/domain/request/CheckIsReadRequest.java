/*
 * Requests the read state of several messages at once, by their IDs.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

import java.util.List;

/**
 * @Description:获取多条消息的阅读状态
 * 
 */
public class CheckIsReadRequest extends CommonRequest {

	@Tag(4)
	public List<String> MessageIDs; // 要获取阅读状态的消息列表

}
