/*
 * Holds whether to save the account and which account name goes with that.
 */
package com.evlario.foundation.core.api.model.login

data class LoginAccountData (
    /** 是否保存账号。  */
    var saveAccount :Boolean =false,
    var accountName :String? = null,
)
