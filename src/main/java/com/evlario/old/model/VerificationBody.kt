/*
 * Request body pairing the check code that was mailed with its email address.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Checks the code mailed to this address.
 */
@Keep
class VerificationBody {
    var checkCode: String? = null
    var email: String? = null
}
