/*
 * Request body carrying start and end date strings, extending NewTokenReq.
 */
package com.evlario.old.model

data class FeedbackDetailBody(
    val startDate: String,
    val endDate: String
): NewTokenReq()
