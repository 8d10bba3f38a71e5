package com.evlario.old.event

/**
 * The booking tab's lock was toggled; locked tells the new state.
 */
class BookingLockEvent(var locked: Boolean)
