/*
 * Request body with three nullable fields, all null until the caller sets them.
 */
package com.evlario.old.model

class ChangePraiseBody {
    var conSn: String? = null
    var contentId: Long? = null
    var changeType: String? = null
}
