/*
 * Event class with no fields, so it signals by being sent rather than by its contents.
 */
package com.evlario.old.event

class DeleteCalendarEvent {
}
