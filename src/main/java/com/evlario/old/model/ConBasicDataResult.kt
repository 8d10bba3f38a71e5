/*
 * BaseResult response whose nested Resp holds account fields, all nullable strings except Area.
 */
package com.evlario.old.model

class ConBasicDataResult : BaseResult() {
    var ResponseMessage: Resp? = null

    class Resp {
        var ConSn: String? = null
        var ConBirthString: String? = null
        var ConName: String? = null
        var ConEmail: String? = null
        var PhotoPath: String? = null
        var Status: String? = null
        var username: String? = null
        /**
         * Area defaults to -1 instead of null.
         */
        var Area: Int? = -1
    }
}
