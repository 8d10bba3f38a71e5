/*
 * Paged query body whose infoType is "adultPhoto" unless changed.
 */
package com.evlario.old.model

class QueryPhotoStatusBody {
    var conSn: Int? = null
    var pageSize: Int? = null
    var startIndex: Int? = null
    var infoType = "adultPhoto"
    /**
     * needTotal starts as false rather than null.
     */
    var needTotal: Boolean? = false
}
