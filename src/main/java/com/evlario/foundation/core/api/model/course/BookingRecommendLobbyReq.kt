/*
 * Gson request body that pairs one nullable client identity with a list of course entries, each
 * holding an sstNumber and a courseSn as strings.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

data class BookingRecommendLobbyReq(
    @SerializedName("clientIdentity")
    val clientIdentity: String?,
    @SerializedName("courseInfos")
    val courseInfos: MutableList<CourseInfo>
) {
    companion object{
        /**
         * Lets Java callers build the request statically; it passes both arguments straight to the
         * constructor, and the list is stored as given, not copied.
         */
        @JvmStatic
        fun create(clientIdentity: String?, serviceIds: MutableList<CourseInfo>) = BookingRecommendLobbyReq(clientIdentity, serviceIds)
    }

    data class CourseInfo(
        @SerializedName("sstNumber")
        val sstNumber: String,
        @SerializedName("courseSn")
        val courseSn: String,
    )
}
