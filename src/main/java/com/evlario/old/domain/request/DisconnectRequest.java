/*
 * Disconnect request that names the device by its ID and a device type code.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

/**
 * @Description: 断开连接的请求实体
 * 
 */
public class DisconnectRequest extends CommonRequest {

	@Tag(4)
	public String DeviceID; // 设备ID，用于标示是哪一个设备断开连接

	@Tag(5)
	public int DeviceType; // 设备的类型

}
