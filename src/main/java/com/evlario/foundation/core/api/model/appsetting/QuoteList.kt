/*
 * Gson-mapped page of quotes, where data holds the returned items and total counts all quotes;
 * either is null when absent.
 */
package com.evlario.foundation.core.api.model.appsetting

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class QuoteList : BaseEntry() {
    @SerializedName("data")
    var data: List<Quote>? = null

    /**
     * all quote count
     */
    @SerializedName("total")
    var total: Int? = null
}
