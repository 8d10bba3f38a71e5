/*
 * Request to download one voice file, identified by its file ID.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 从服务器中下载语音文件的请求
 * 
 */
public class DownVoiceFileRequest extends CommonRequest {

	@Tag(4)
	public String VoiceFileID; // 语音文件ID

}
