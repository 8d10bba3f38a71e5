/*
 * Carries the query for one page of review courses, bounded by an optional start/end time window
 * in milliseconds, a next-query start time, a page size and an optional sstNumber. Gson's default
 * serialization omits null members, so unset optional criteria are left out of the JSON.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName

/**
 * clientIdentity and pageSize are the only non-null parameters. Every other field may be null.
 */
data class ReviewCourseReq(

    @SerializedName(value = "clientIdentity")
    val clientIdentity: String,

    @SerializedName(value = "columbiaClientIdentity")
    val columbiaClientIdentity: String?,

    /**
     * 复习课开始时间，单位（毫秒）
     */
    @SerializedName(value = "startTime")
    val startTime: Long?,

    /**
     * 复习课结束时间，单位（毫秒）
     */
    @SerializedName(value = "endTime")
    val endTime: Long?,

    /**
     * 下次查询开始时间
     */
    @SerializedName(value = "nextQueryStartTime")
    val nextQueryStartTime: Long?,

    /**
     * 每页条数
     */
    @SerializedName(value = "pageSize")
    val pageSize: Int,

    /**
     * 课程期数
     */
    @SerializedName(value = "sstNumber")
    val sstNumber: Int?,
) {
    companion object {
        /**
         * Exposes the factory to Java callers as a plain static method.
         */
        @JvmStatic
        fun create(
            clientIdentity: String,
            columbiaClientIdentity: String?,
            startTime: Long?,
            endTime: Long?,
            nextQueryStartTime: Long?,
            sstNumber: Int?,
            pageSize: Int
        ): ReviewCourseReq {
            // Named arguments bind by name, so sstNumber coming before pageSize in this factory's
            // parameters still maps each value to the right field.
            return ReviewCourseReq(
                clientIdentity = clientIdentity,
                columbiaClientIdentity = columbiaClientIdentity,
                startTime = startTime,
                endTime = endTime,
                nextQueryStartTime = nextQueryStartTime,
                pageSize = pageSize,
                sstNumber = sstNumber,
            )
        }
    }
}
