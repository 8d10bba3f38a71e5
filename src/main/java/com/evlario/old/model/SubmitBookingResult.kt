/*
 * Carries a booking submission reply split into failed and succeeded items.
 */
package com.evlario.old.model

class SubmitBookingResult : ConnResult() {
    var errorList: List<SubmitBookItem>? = null

    var successList: List<SubmitBookItem>? = null
}
