/*
 * Request that adds a FeedId field, default 0, to whatever fields BaseGreenDayReq already carries.
 */
package com.evlario.foundation.core.api.model.announcement

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.model.common.BaseGreenDayReq

class UpdateViewStatusReq : BaseGreenDayReq() {
    // 公告id
    @SerializedName("FeedId")
    var feedId = 0
}
