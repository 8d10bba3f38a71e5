/*
 * Access record count request body, keyed by conSn and a content id.
 */
package com.evlario.old.model

class AccessRecordCountBody {
    var conSn: String? = null
    var contentId: Long? = null
}
