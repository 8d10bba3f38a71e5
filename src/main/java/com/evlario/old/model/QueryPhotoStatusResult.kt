/*
 * Result nesting an array of rows, each carrying one infoStatus.
 */
package com.evlario.old.model

class QueryPhotoStatusResult : ConnResult() {
    var data: QueryResult? = null

    class QueryResult {
        var rows: Array<StatusData>? = null
    }

    class StatusData {
        /**
         * Starts at 0, not null.
         */
        var infoStatus: Int? = 0
    }
}
