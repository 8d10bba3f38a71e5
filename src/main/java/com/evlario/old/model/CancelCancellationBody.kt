/*
 * Cancellation request extending ConnReq. id defaults to 0 and requestStatus to 3 unless the
 * caller changes them.
 */
package com.evlario.old.model

class CancelCancellationBody: ConnReq() {
    var id: Int? = 0
    var requestStatus: Int = 3

    var requestType: Int? = null
}
