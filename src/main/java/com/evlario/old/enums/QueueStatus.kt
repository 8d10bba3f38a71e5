package com.evlario.old.enums

/**
 * Short status codes; VERY_BUSY uses two letters, "VB".
 */
enum class QueueStatus(val status: String) {
    AVAILABLE("A"), // available
    BUSY("B"),  // busy
    NOT_AVAILABLE("N"), // not available
    VERY_BUSY("VB") // very busy
}
