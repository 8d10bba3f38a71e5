/*
 * Gson-mapped blog post whose fields start as 0 or empty strings, so a field missing from the JSON
 * keeps that default.
 */
package com.evlario.foundation.core.api.model.blog

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.extension.IDiffData

class BlogModel : IDiffData {
    @SerializedName("BlogType")
    var blogType = 0

    @SerializedName("Id")
    var id = 0

    @SerializedName("Title")
    var title = ""

    @SerializedName("Url")
    var url = ""

    @SerializedName("PublishDate")
    var publishDate = ""

    @SerializedName("Thumbnail")
    var iconUrl = ""

    @SerializedName("Excerpt")
    var summary = ""

    @SerializedName("Content")
    var content: String = ""

    /**
     * Compares only id, so two posts with the same id but different titles or content are equal.
     */
    override fun equals(other: Any?): Boolean {
        val id = this.id
        return other is BlogModel && id == other.id
    }

    /**
     * diffContent reports only title, so edits to other fields, such as content or url, leave it
     * unchanged.
     */
    override val diffId: Any get() = id
    override val diffContent: Any get() = title
}
