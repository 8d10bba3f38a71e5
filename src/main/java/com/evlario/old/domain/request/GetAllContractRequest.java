/*
 * Contact-list fetch that sends Ticks, the contact-list tick stored in TicksUtil; loadTicks fills
 * it in. toString shows only Ticks, not the common fields.
 */
package com.evlario.old.domain.request;

import com.evlario.old.domain.request.impl.IGetTickListener;
import com.evlario.old.utils.network.TicksUtil;

import io.protostuff.Tag;

public class GetAllContractRequest extends CommonRequest implements IGetTickListener {

	public GetAllContractRequest() {
	}

	/**
	 * Sets the three common fields directly instead of through init, for callers that already hold
	 * them.
	 */
	public GetAllContractRequest(int deviceType, String userId, String token) {
		this.MessageDeviceType = deviceType;
		this.UserID = userId;
		this.Token = token;
	}

	@Tag(4)
	public long Ticks; // 上次获取联系人列表的信息

	@Override
	public void loadTicks() {
		// Until this runs, Ticks stays 0.
		Ticks = TicksUtil.getContactsListTick();
	}

    @Override
    public String toString() {
        return "GetAllContractRequest{" +
                "Ticks=" + Ticks +
                '}';
    }
}
