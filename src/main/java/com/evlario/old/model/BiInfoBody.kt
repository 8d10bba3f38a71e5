/*
 * Request body holding an encoded conSn for the BI info query.
 */
package com.evlario.old.model

class BiInfoBody {
    var conSnEncode: String? = null
}
