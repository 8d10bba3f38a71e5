/*
 * Generic wrapper; success defaults to false and code to -1, while message and data must be given.
 */
package com.evlario.old.model

data class ConBaseResult<T>(
    var success: Boolean = false,
    var code: Int = -1,
    var message: String,
    var data: T
)
