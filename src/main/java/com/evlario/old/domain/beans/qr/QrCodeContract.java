package com.evlario.old.domain.beans.qr;

import io.protostuff.Tag;

/**
 * What a scanned chat QR code stands for: the action to take and its data (a URL for action 1).
 */
public class QrCodeContract {

	@Tag(1)
	public int Action;

	@Tag(2)
	public String Data;

	public String toString() {
		return "QrCodeContract{" + "Action=" + Action + ", Data='" + Data + '\'' + '}';
	}
}
