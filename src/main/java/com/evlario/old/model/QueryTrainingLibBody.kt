/*
 * Request body for one page of the library; pageStart defaults to 0 and pageSize to 10, and
 * categoryId may stay null.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * One page of the training library, by category and sort order.
 */
@Keep
class QueryTrainingLibBody {
    var consn: String? = null
    var categoryId: Int? = null
    var sortBy: String? = null
    var content: String? = null
    var pageStart: Int = 0
    var pageSize: Int = 10
}
