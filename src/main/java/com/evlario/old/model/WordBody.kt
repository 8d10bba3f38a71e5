/*
 * Nullable list of Int material ids, plus nullable Int brandId and period.
 */
package com.evlario.old.model

data class WordBody(var materialIds: MutableList<Int>? = null, var brandId: Int? = null, var period: Int? = null)
