/*
 * Event that carries a mutable list of session lessons to whoever receives it.
 */
package com.evlario.old.event

import com.evlario.old.model.SessionLesson

class RequestCalendarEvent(var sessionList: MutableList<SessionLesson>)
