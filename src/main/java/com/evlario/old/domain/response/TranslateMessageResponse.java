package com.evlario.old.domain.response;

/**
 * 翻译消息的返回; its body is handed on unread.
 */
public class TranslateMessageResponse {
}
