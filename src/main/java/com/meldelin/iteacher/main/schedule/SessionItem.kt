/*
 * Wraps one schedule row; ScheduleLessonAdapter needs lessonItem to be non-null.
 */
package com.meldelin.iteacher.main.schedule

import com.evlario.old.model.SessionLessonListResult.LessonItem

class SessionItem {
    var lessonItem: LessonItem? = null
}
