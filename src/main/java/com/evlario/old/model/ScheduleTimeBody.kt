/*
 * Extends InterviewBaseBody and nests two required, non-null strings under data.
 */
package com.evlario.old.model

data class ScheduleTimeBody(var data: Body) : InterviewBaseBody() {
    data class Body(var timeZone: String,    //	时区
                    var userId: String      //	用户ID
    )
}
