/*
 * All fields start null except IsJunior, which starts false.
 */
package com.evlario.old.model

class ConvertedMaterialReq {
    var MaterialSn: String? = null
    var SessionPeriod: String? = null
    var SessionSn: String? = null
    var IsJunior: Boolean? = false
}
