/*
 * Request body carrying conSnEncry, the reason, and the start and end dates, all as nullable text.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * A request to cancel the sessions between two dates (UTC+8), with its reason.
 */
@Keep
class ApplyFutureBody {
    var conSnEncry: String? = null
    var reason: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
