/*
 * Request body of conSnEncry plus a start and end date, each sent as nullable text.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The consultant's cancellation requests between two dates (UTC+8).
 */
@Keep
class CancelListBody {
    var conSnEncry: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
