/*
 * Request payload that nests the time zone, interview time and interviewee id inside a data
 * object.
 */
package com.evlario.old.model

data class DoScheduleTimeBody(
    var data: Body
) : InterviewBaseBody() {
    data class Body(
        var timeZone: String,
        var interviewTime: String,
        var intervieweeId: String
    )
}
