/*
 * Asks whether the server already has a file, matched by its MD5 hash and byte length.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 下载文件之前，先转凑这个接口查询文件是否存在服务器中
 * 
 */
public class CheckFileIsExitRequest extends CommonRequest {

	@Tag(4)
	public String FileMD5; // 文件的MD5值

	@Tag(5)
	public int ByteLength; // 文件的大小，以字节为单位

}
