/*
 * Result holding one nullable conSn; unlike the other results, it does not extend ConnResult.
 */
package com.evlario.old.model

data class QueryBindingResult(
    var conSn: String?
)
