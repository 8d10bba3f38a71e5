package com.meldelin.iteacher.main.event

/**
 * The whole booking selection was cleared.
 */
class LessonItemRemoveListEvent
