/*
 * Asks for Text translated into the language coded by the int Lang.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 翻译消息
 */
public class TranslateMessageRequest extends CommonRequest {

	@Tag(4)
	public int Lang; // 目标语言

	@Tag(5)
	public String Text; // 要翻译的文字
}
