/*
 * Sends the account under the JSON key account. The create function gives Java callers a static
 * factory that wraps the constructor.
 */
package com.evlario.foundation.core.api.model.checkaccount

import com.google.gson.annotations.SerializedName

data class CheckAccountExistReq(

    @SerializedName("account")
    var account: String = ""

) {
    companion object {
        @JvmStatic
        fun create(account: String): CheckAccountExistReq {
            return CheckAccountExistReq(account)
        }
    }

}
