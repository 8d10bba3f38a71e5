/*
 * Paged blog-list request whose create maps pageSize to PageCount and pageNumber to CurPage, so
 * create() with no arguments asks for type 0, 10 items, page 1.
 */
package com.evlario.foundation.core.api.model.blog

import com.google.gson.annotations.SerializedName

data class BlogListReq(
    @SerializedName("BlogType")
    var blogType: Int?,
    @SerializedName("PageCount")
    var pageCount: Int?,
    @SerializedName("CurPage")
    var curPage: Int?
) {

    companion object {
        @JvmStatic
        fun create(type: Int? = 0, pageSize: Int? = 10, pageNumber: Int? = 1): BlogListReq =
            BlogListReq(
                blogType = type,
                pageCount = pageSize,
                curPage = pageNumber
            )
    }
}
