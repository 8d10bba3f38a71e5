/*
 * Uploads a log message with a tag. The constructor fills the common fields, the device type and
 * the system type, so callers set only Msg and Tag.
 */
package com.evlario.old.domain.request;

import android.os.Build;

import io.protostuff.Tag;

/**
 * @Description: 上传日志到服务器的实体
 * 
 */
public class LogErrorRequest extends CommonRequest {

	@Tag(4)
	public String Msg; // 日志内容

	@Tag(5)
	public int DeviceType; // 设备类型

	@Tag(6)
	public String SystemType; // 系统类型

	@Tag(7)
	public String Tag;  //附带信息

	public LogErrorRequest() {
		super.init();
		this.DeviceType = 2;
		// Built from the Android Build brand and model, joined by one space.
		SystemType = Build.BRAND + " " + Build.MODEL;
	}

	public String toString() {
		return "LogErrorRequest{" + "Msg='" + Msg + '\'' + ", Tag='" + Tag + '\'' + '}';
	}
}
