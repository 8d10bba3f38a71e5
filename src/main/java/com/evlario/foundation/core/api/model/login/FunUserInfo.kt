/*
 * Holds a visitor's profile, with every identifier optional and with set default values for the
 * head and main-index numbers.
 */
package com.evlario.foundation.core.api.model.login

data class FunUserInfo(
    var id: Long? = null,
    var clientSn: Long? = null,
    var visitorSn: Long? = null,
    var visitorNameEn: String? = null,
    var visitorBirthday: Long? = null,
    var userHeadNum: Int = 0,
    var userMainIndexNum: Int = 2
)
