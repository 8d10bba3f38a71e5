/*
 * Holds the downloaded voice file as raw bytes in tag 1.
 */
package com.evlario.old.domain.response;

import io.protostuff.Tag;

/**
 * 下载语音文件的返回: the voice file's bytes.
 */
public class DownVoiceFileResponse {

	@Tag(1)
	public byte[] Content;
}
