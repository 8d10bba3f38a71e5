/*
 * Request body holding only the email address that the check code goes to.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Asks the server to mail a check code to this address.
 */
@Keep
class SendCheckCodeBody {
    var email: String? = null
}
