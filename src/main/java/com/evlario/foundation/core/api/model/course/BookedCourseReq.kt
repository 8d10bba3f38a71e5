/*
 * Carries the request body for fetching booked sessions, serialised by Gson under the keys named
 * in the annotations. Three create overloads end in the primary constructor: one passes every
 * field, one leaves endTime null, and one takes non-null start and end times with pageSize fixed
 * at 0.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

data class BookedCourseReq(
        @SerializedName("clientIdentity") val clientIdentity: String?,
        @SerializedName("columbiaClientIdentity") val columbiaClientIdentity: String?,
        @SerializedName("startTime") val startTime: Long?, // 起始时间
        @SerializedName("endTime") val endTime: Long?,  // 结束时间
        @SerializedName("pageSize") val pageSize: Int,
) {
    companion object {
        @JvmStatic
        fun create(
                clientIdentity: String?,
                columbiaClientIdentity: String?,
                startTime: Long?,
                endTime: Long?,
                pageSize: Int,
        ) = BookedCourseReq(
                clientIdentity = clientIdentity,
                columbiaClientIdentity = columbiaClientIdentity,
                startTime,
                endTime, // 结束时间
                pageSize, // 一页
        )

        @JvmStatic
        fun create(
                clientIdentity: String?,
                columbiaClientIdentity: String?,
                startTime: Long?,
                pageSize: Int,
        ) = create(
                clientIdentity = clientIdentity,
                columbiaClientIdentity = columbiaClientIdentity,
                startTime=startTime,
                endTime = null,
                pageSize, // 一页
        )

        /**
         * The overloads differ in the types of their last two parameters: arguments typed (Long?,
         * Int) select the one above, and (Long, Long) select this one.
         */
        @JvmStatic
        fun create(
                clientIdentity: String?,
                columbiaClientIdentity: String?,
                startTime: Long,
                endTime: Long,
        ) = create(
                clientIdentity = clientIdentity,
                columbiaClientIdentity = columbiaClientIdentity,
                startTime=startTime,
                endTime,
                pageSize = 0, // 一页
        )

    }
}
