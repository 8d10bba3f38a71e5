/*
 * A request body for the mobile home call: Gson writes homeType, token and clientSn under
 * capitalized keys, along with anything inherited from BaseGreenDayReq.
 */
package com.evlario.foundation.core.api.model.home

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.model.common.BaseGreenDayReq

data class MobileHomeReq(
    @SerializedName("HomeType")
    var homeType: Int,
    @SerializedName("Token")
    var token: String?,
    @SerializedName("ClientSn")
    var clientSn: String?,
) : BaseGreenDayReq()
