/*
 * Builds the phone-registration body, which includes deep-link key/value pairs, with one static
 * factory for Java callers.
 */
package com.evlario.foundation.core.api.model.login

import com.google.gson.annotations.SerializedName

data class RegisterPhoneReq(
    @SerializedName("countryArea")val countryArea: String?,
    @SerializedName("mobile")val mobile: String?,
    @SerializedName("password")val password: String?,
    @SerializedName("deepLinkInfo")val deepLinkInfo: Map<String, String>?,
){
    companion object{
        @JvmStatic
        fun create(
            countryArea: String?,
            mobile: String?,
            password: String?,
            deepLinkInfo: Map<String, String>?,
        ): RegisterPhoneReq{
            // This factory takes countryArea before mobile, the reverse of GetBindEmailReq.create,
            // so swapped arguments still compile.
            return RegisterPhoneReq(countryArea, mobile, password,deepLinkInfo)
        }
    }
}
