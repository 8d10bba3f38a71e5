package com.evlario.foundation.core.api.model.login

/** Client 登入請求主體
 */
data class AccountLoginReq(
    /**帳號*/
    var account: String? = null,
    /**密碼*/
    var password: String? = null,
    /**是否儲存帳號、密碼*/
    var saveAccount: Boolean,
    var prod: Boolean? = null,
    var visitorSn: Long? = null,
    /**頭像*/
    var userHeadNum: Int? = null,
    /**主頁*/
    var userMainIndexNum: Int? = null,
)
