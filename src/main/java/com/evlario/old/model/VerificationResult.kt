/*
 * Adds a non-null string field, data, starting empty, to ConnResult.
 */
package com.evlario.old.model

class VerificationResult : ConnResult() {
    var data: String = ""
}
