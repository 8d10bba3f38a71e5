/*
 * Request body naming one blog post by Id and BlogType; create falls back to id 1 and type 0 only
 * when arguments are omitted.
 */
package com.evlario.foundation.core.api.model.blog

import com.google.gson.annotations.SerializedName

data class BlogDetailReq(
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("BlogType")
    var blogType: Int?
) {

    companion object {
        @JvmStatic
        fun create(id: Int? = 1, blogType: Int? = 0): BlogDetailReq = BlogDetailReq(
            id = id,
            blogType = blogType
        )
    }
}
