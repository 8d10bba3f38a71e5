package com.evlario.foundation.core.api.model.calendar

/**
 * Interface model for generate a sync calendar model
 */
interface ISyncCalendarData {

    val calendarTitle: String
    val calendarIntroduction: String?
    val calendarStartTime: Long
    val calendarEndTime: Long

    fun needToSyncCalendar(): Boolean

    companion object {

        const val EVENT_TAG = "[TutorABC]"
        // default calendar length = 27000000 = 7.5 hour
        const val DEFAULT_END_TIME_LENGTH = 27000000

        /**
         * Joins the fixed tag and the title with " - ", so "Math" becomes "[TutorABC] - Math".
         */
        fun getCalendarName(title: String?): String = "$EVENT_TAG - $title"
    }
}
