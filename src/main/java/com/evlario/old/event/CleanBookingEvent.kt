package com.evlario.old.event

/**
 * Tells the booking selection to clear itself after the booking data reloaded.
 */
class CleanBookingEvent
