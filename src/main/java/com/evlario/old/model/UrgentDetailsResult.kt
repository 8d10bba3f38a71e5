/*
 * Adds a list of sessions, each with a date, a start time and an end time as text, to the common
 * answer fields; the list may be null.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The sessions that an urgent cancellation can take.
 */
@Keep
class UrgentDetailsResult : ConnResult() {
    var data: ArrayList<UrgentDetailsListResultData>? = null

    @Keep
    class UrgentDetailsListResultData {
        var date: String? = null
        var time: String? = null
        var endTime: String? = null
    }
}
