/*
 * Plain mutable holder whose three ids start null and whose type defaults to 5.
 */
package com.evlario.old.model

class SaveAttendInfoBody {
    var contentId: Long? = null
    var consn: String? = null
    var pkgId: Long? = null
    var type: Int = 5
}
