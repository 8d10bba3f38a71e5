/*
 * Builds the request body for fetching cloud lessons: a client identity plus a nested pagination
 * object whose page size and page number default to 10 and 1.
 */
package com.evlario.foundation.core.api.model.home

import com.google.gson.annotations.SerializedName

data class CloudLessonReq(
    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,

    @SerializedName("pagination")
    var pagination: Pagination
) {
    data class Pagination(
        @SerializedName("pageSize")
        var pageSize: Int? = 10,
        @SerializedName("pageNumber")
        var pageNumber: Int? = 1
    )

    companion object {
        @JvmStatic
        fun create(
            clientIdentity: String?,
            pageSize: Int? = 10,
            pageNumber: Int? = 1
        ): CloudLessonReq = CloudLessonReq(
            clientIdentity = clientIdentity,
            pagination = Pagination(
                pageSize = pageSize,
                pageNumber = pageNumber
            )
        )
    }
}
