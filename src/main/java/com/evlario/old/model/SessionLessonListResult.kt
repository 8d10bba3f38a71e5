/*
 * Models a list response as a ConnResult subclass that carries an optional array of Serializable
 * LessonItem entries. The SerializedName annotations tell Gson which capitalized JSON keys fill
 * each property. Unannotated properties match keys of the same name.
 */
package com.evlario.old.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SessionLessonListResult : ConnResult() {
    /**
     * Null when the response has no data, which is distinct from an empty array.
     */
    var data: Array<LessonItem>? = null

    /**
     * String fields default to empty and startTime and endTime to zero, so absent values read as
     * blank or 0 rather than null.
     */
    class LessonItem : Serializable {
        @SerializedName("Level") var level: String = ""
        @SerializedName("MaterialNo") var materialNo: String = ""
        var sessionTitle: String = ""
        @SerializedName("SessionPeriod") var sessionPeriod: String = ""
        @SerializedName("SessionStatus") var sessionStatus: String = ""
        @SerializedName("Abbreviation") var abbreviation: String = ""
        /**
         * Kept as a String rather than a Boolean, so callers must interpret its text themselves.
         */
        @SerializedName("IsJr") var isJr: String = ""
        /**
         * Unlike the annotated strings, the local times default to null rather than blank.
         */
        var localStartTime: String? = null
        var localEndTime: String? = null
        @SerializedName("StartTime") var startTime: Long = 0
        @SerializedName("EndTime") var endTime: Long = 0
        @SerializedName("SessionSn") var sessionSn: String? = null
        var brandId: Int? = null
        var sst: Int? = null
        var lobbySn: Int? = null
        var sessionLocation: Int? = null
        var classType: Int? = null
        var sessionKindSn: Int? = null
    }
}
