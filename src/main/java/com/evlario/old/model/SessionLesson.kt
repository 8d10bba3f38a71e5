/*
 * Holds one session lesson as a mutable data class whose fields all default to null, except
 * junior. It is Serializable, so instances can be passed where Java serialization is required.
 */
package com.evlario.old.model

import java.io.Serializable

data class SessionLesson(
    var sessionStatus: Int? = null,
    var sessionStartDateTime: String? = null,
    var sessionDateTimeSpanGTM8: Long? = null,
    var sessionPeriod: Int? = null,
    var level: Int? = null,
    var sstNumber: Int? = null,
    var lobbySn: Int? = null,
    var brandId: Int? = null,
    var sessionLocation: Int? = null,
    var classType: Int? = null,
    var sessionKindSn: Int? = null,
    var sessionKindPriority: Int? = null,
    var materialTitle: String? = null,
    var sessionKindAbbreviation: String? = null,
    var sessionSn: String? = null,
    var junior: Boolean? = false,
    var materialSn: String? = null
) : Serializable
