/*
 * Material request where the numeric fields default to 0, except sceneType, which defaults to 2.
 */
package com.evlario.old.model

data class MaterialBody(
    var materialId: Int? = 0,
    var classStartTime: String? = null,
    var period: Int? = 0,
    var brandId: Int? = 0,
    var sceneType: Int? = 2
)
