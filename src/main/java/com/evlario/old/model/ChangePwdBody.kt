/*
 * Request body with the new password, the client ip, the email and the verification token, all
 * nullable.
 */
package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Sets a new password with the token that the verification returned.
 */
@Keep
class ChangePwdBody {
    var password: String? = null
    var ip: String? = null
    var email: String? = null
    var token: String? = null
}
