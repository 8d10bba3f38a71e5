/*
 * action holds one of four codes: odd values mark a load start and even values its end, for
 * schedule or booking.
 */
package com.evlario.old.event

/**
 * A tab's data started or finished loading; action names which and when.
 */
class LoadingEvent(var action: Int) {
    companion object {
        const val action_schedule_start = 1
        const val action_schedule_done = 2
        const val action_booking_start = 3
        const val action_booking_done = 4
    }
}
