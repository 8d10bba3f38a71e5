/*
 * Request body with non-null level and code that default to 1 and 0.
 */
package com.evlario.old.model

data class GetIndustryBody (
    var level: Int = 1,
    var code: Int = 0
)
