/*
 * Region record whose fields are all nullable; it is Serializable, so Java serialization can carry
 * it.
 */
package com.evlario.old.model

import java.io.Serializable

data class RegionInfoResult(
    var countryCode: String? = null,
    var code: Int? = null,
    var name: String? = null
) : Serializable
