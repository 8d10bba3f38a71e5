/*
 * ConnResult response whose data is a nullable list of entries, each mixing request fields with
 * extra mutable fields.
 */
package com.evlario.old.model

class CancelListResult : ConnResult() {
    var data: List<CancelListData>? = null

    class CancelListData {
        /**
         * id defaults to 0, not null like the other request fields.
         */
        var id: Int? = 0
        var startDate: String? = null
        var endDate: String? = null
        var requestDate: String? = null
        var requestStatus: Int? = null
        var requestType: Int? = null
        var urgentDetail: List<String>? = null

        var isShowDetail: Boolean = false
        /**
         * Non-null Long defaulting to 0L, so readers need no null check.
         */
        var localStartMs: Long = 0L
        var localRequestStr: String? = null
        var localList: ArrayList<String>? = null
    }
}
