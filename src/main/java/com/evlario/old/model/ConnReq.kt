/*
 * Subclassable request; both defaults are read anew at each construction.
 */
package com.evlario.old.model

import com.evlario.old.store.getOffsetForGmt8

open class ConnReq {
    var token: String = TOKEN
    var rangeMinute: Int = getOffsetForGmt8()
}
