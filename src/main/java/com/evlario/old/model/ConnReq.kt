package com.evlario.old.model

import com.evlario.old.store.offsetForGmt8

open class ConnReq {
    /**
     * Every instance starts with the shared TOKEN and the GMT+8 offset preset.
     */
    var token: String = TOKEN
    var rangeMinute: Int = offsetForGmt8
}
