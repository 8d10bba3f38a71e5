package com.evlario.old.model

import java.io.Serializable

/**
 * A null data means no lesson list was set; it differs from an empty array.
 */
class SessionLessonListResult : ConnResult() {
    var data: Array<LessonItem>? = null

    /**
     * String fields default to empty and StartTime and EndTime to zero, so absent values read as
     * blank or 0 rather than null.
     */
    class LessonItem : Serializable {
        var Level: String = ""
        var MaterialNo: String = ""
        var sessionTitle: String = ""
        var SessionPeriod: String = ""
        var SessionStatus: String = ""
        var Abbreviation: String = ""
        var IsJr: String = ""
        var localStartTime: String? = null
        var localEndTime: String? = null
        var StartTime: Long = 0
        var EndTime: Long = 0
        var SessionSn: String? = null
        var brandId: Int? = null
        var sst: Int? = null
        var lobbySn: Int? = null
        var sessionLocation: Int? = null
        var classType: Int? = null
        var sessionKindSn: Int? = null
    }
}
