/*
 * Request body listing the consultant numbers and the names of the fields wanted for each.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Asks for the named profile fields of these consultants.
 */
@Keep
class QueryFieldsBody {
    var conSns: Array<Int>? = null
    var fields: Array<String>? = null
}
