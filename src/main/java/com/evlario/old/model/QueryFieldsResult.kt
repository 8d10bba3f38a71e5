/*
 * Result holding an array of per-person fields with names, photo URLs and a photo status.
 */
package com.evlario.old.model

class QueryFieldsResult : ConnResult() {
    var data: Array<FieldsData>? = null

    class FieldsData {
        var basicFname: String? = null
        var basicLname: String? = null
        /**
         * conSn is an Int here, defaulting to 0, whereas other models in this package store conSn
         * as a String.
         */
        var conSn: Int? = 0
        var adultPhotoImgUrl: String? = null
        var jrPhotoImgUrl: String? = null
        /**
         * Starts at -1, so an unset status differs from 0.
         */
        var adultPhotoImgStatus: Int? = -1
    }

}
