/*
 * Decodes the scan result into a QrCodeContract in tag 1; toString prints it through string
 * concatenation, giving null when it is absent.
 */
package com.evlario.old.domain.response;

import com.evlario.old.domain.beans.qr.QrCodeContract;

import io.protostuff.Tag;

/**
 * 扫描二维码的返回: what the scanned link stands for.
 */
public class QrCodeScanResponse {

	@Tag(1)
	public QrCodeContract QrCode;

	public String toString() {
		return "QrCodeScanResponse{" + "QrCode=" + QrCode + '}';
	}
}
