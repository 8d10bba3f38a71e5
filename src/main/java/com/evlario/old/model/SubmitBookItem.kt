/*
 * Holds one slot's start and end as text; nothing in this class checks their format.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * One half-hour slot of a booking, start and end in UTC+8 ("yyyy-MM-dd HH:mm:ss").
 */
@Keep
class SubmitBookItem {
    var startTime: String? = null
    var endTime: String? = null
}
