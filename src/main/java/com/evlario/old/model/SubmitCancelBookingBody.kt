/*
 * Wraps conSnEncry and the start and end times in a nested Data object, so they are sent under
 * data.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Cancels the consultant's booked slots between two times.
 */
@Keep
class SubmitCancelBookingBody {
    var data: Data? = null

    @Keep
    class Data {
        var conSnEncry: String? = null
        var startTime: String? = null
        var endTime: String? = null
    }
}
