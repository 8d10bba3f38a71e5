package com.evlario.foundation.core.api.model.login

/**以 ClientSn 登入，不需要帳號、密碼
 */
data class ClientSnLoginRequest(
    var clientSn: Long? = null,
)
