/*
 * Urgent cancellation request extending ConnReq, holding a reason, a list of leave dates and an
 * encoded conSn.
 */
package com.evlario.old.model

class ApplyCancellationUrgentBody: ConnReq() {
    var reason: String? = null
    var detail: List<UrgentData>? = null
    var conSnEncry: String? = null

    class UrgentData {
      var localLeaveDate: String ?= null
    }
}
