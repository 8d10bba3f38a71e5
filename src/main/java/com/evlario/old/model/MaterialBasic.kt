/*
 * Serializable bundle of a material's title, cover, suggestions and description, all nullable.
 */
package com.evlario.old.model

import java.io.Serializable

data class MaterialBasic(
    var title: String? = null,
    var cover: String? = null,
    var suggestions: String? = null,
    var description: String? = null
):Serializable
