/*
 * Pairs a video type with a file name, which Gson maps to the JSON keys "videoType" and
 * "filename".
 */
package com.evlario.foundation.core.api.model.video

import com.google.gson.annotations.SerializedName

data class GetFreeSessionVideoInfoReq(
    @SerializedName("videoType")
    var videoType: Int,
    @SerializedName("filename")
    var filename: String,
) {
    companion object {
        @JvmStatic
        fun create(videoType: Int, filename: String) = GetFreeSessionVideoInfoReq(videoType, filename)
    }
}
