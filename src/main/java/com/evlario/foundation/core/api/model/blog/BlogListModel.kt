/*
 * Wraps the parsed Blogs array; getBlogList returns null when the response carried no such field.
 */
package com.evlario.foundation.core.api.model.blog

import com.google.gson.annotations.SerializedName

class BlogListModel {

    @SerializedName("Blogs")
    private var blogList: List<BlogModel>? = null

    fun getBlogList(): List<BlogModel>? = blogList

    fun setBlogList(infos: List<BlogModel>) {
        blogList = infos
    }
}
