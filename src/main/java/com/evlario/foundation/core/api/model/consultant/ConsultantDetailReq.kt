/*
 * Request body carrying one consultant serial, serialized by Gson under consultantSn.
 */
package com.evlario.foundation.core.api.model.consultant

import com.google.gson.annotations.SerializedName

data class ConsultantDetailReq(
    @SerializedName("consultantSn")
    val consultantSn: String
)
