/*
 * Holds the new QR code's Url in tag 1, which toString also prints.
 */
package com.evlario.old.domain.response;

import io.protostuff.Tag;

/**
 * 生成二维码的返回: the link that the new code encodes.
 */
public class CreateQrCodeResponse {

	@Tag(1)
	public String Url;

	public String toString() {
		return "CreateQrCodeResponse{" + "Url='" + Url + '\'' + '}';
	}
}
