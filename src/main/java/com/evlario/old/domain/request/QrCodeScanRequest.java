/*
 * Sends the link read from a scanned QR code to the server.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 发送扫描二维码得到的链接给服务器的实体
 * 
 */
public class QrCodeScanRequest extends CommonRequest {

	@Tag(4)
	public String Url;  //扫描后得到的链接内容

	public String toString() {
		return "QrCodeScanRequest{" + "Url='" + Url + '\'' + '}';
	}
}
