/*
 * Serializable holder for a single nullable image string.
 */
package com.evlario.old.model

import java.io.Serializable

data class MaterialInfo(
    var image: String? = null
):Serializable
