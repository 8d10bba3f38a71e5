/*
 * Region request body whose level and parent code are required non-null values with no defaults.
 */
package com.evlario.old.model

data class GetRegionInfoBody (
    var level: Int,
    var parentCode: Int
)
