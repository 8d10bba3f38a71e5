/*
 * Open base class, so every answer type inherits success, code and message; success defaults to
 * false and code to zero.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Base of the old API's answers: whether the call succeeded, its code and the server's message.
 */
@Keep
open class ConnResult {
    var success: Boolean = false
    var code: Int = 0
    var message: String? = null
}
