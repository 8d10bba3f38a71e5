/*
 * Request body for a paged lecture list. create puts the page number and page size into a nested
 * Pagination object, next to the client identity, the category id and the interest list.
 */
package com.evlario.foundation.core.api.model.video

import java.util.ArrayList

data class FreeLectureListBody(
    // 客户端信息
    private val clientIdentity: String?,
    // 分类id
    private val categoryId: String?,
    // paging
    private val pagination: Pagination,
    private val interest: List<String>? = ArrayList()
) {
    data class Pagination(
        private val pageNumber: Int,
        private val pageSize: Int
    )

    companion object {
        /**
         * create always passes interest explicitly, so a null argument replaces the empty-list
         * default. Calling create(id, cat, 1, 20, null) sends a null interest.
         */
        fun create(
            clientIdentity: String?,
            categoryId: String?,
            pageNumber: Int,
            pageSize: Int,
            interest: List<String>?
        ): FreeLectureListBody {

            return FreeLectureListBody(
                clientIdentity = clientIdentity,
                categoryId = categoryId,
                pagination = Pagination(pageNumber, pageSize),
                interest = interest
            )
        }
    }
}
