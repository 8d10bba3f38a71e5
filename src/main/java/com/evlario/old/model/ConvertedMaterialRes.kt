/*
 * Fields start null except IsJuinor, which starts false yet accepts null.
 */
package com.evlario.old.model

class ConvertedMaterialRes {
    var ConvertedID: String? = null
    var SessionSn: String? = null
    var IsJuinor: Boolean? = false
}
