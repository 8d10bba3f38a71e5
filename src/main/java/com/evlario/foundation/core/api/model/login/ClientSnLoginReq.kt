package com.evlario.foundation.core.api.model.login

/**以 ClientSn 登入，不需要帳號、密碼
 */
data class ClientSnLoginReq(
    var clientSn: Long? = null,
    /**是否儲存帳號*/
    var saveAccount: Boolean,
)
