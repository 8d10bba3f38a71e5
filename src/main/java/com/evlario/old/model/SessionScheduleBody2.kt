/*
 * Immutable request carrying start and end date strings plus a UTC offset in minutes.
 */
package com.evlario.old.model

data class SessionScheduleBody2 constructor(
    val startDateGTM8: String,
    val endDateGTM8: String,
    val utcOffsetMinutes: Int
)
