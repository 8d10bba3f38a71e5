/*
 * ConnResult response whose nested Result holds a nullable count and praise flag.
 */
package com.evlario.old.model

class ChangePraiseResult : ConnResult() {
    var data: Result? = null

    class Result {
        var count: Int? = null
        var praise: Boolean? = false
    }
}
