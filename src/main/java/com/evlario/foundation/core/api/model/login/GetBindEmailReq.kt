/*
 * Builds the mobile, area and verify-code body for the email-binding request, with static
 * factories that Java callers can use to leave out trailing fields.
 */
package com.evlario.foundation.core.api.model.login

import com.google.gson.annotations.SerializedName

/**
 * @Description: 绑定 email 验证码
 * */
data class GetBindEmailReq(
    @SerializedName("mobile")val mobile: String?,
    @SerializedName("countryArea")val countryArea: String?,
    @SerializedName("verifyCode")val verifyCode: String?,
){
    /**
     * Each overload passes null for whatever it leaves out, so create("x") equals
     * GetBindEmailReq("x", null, null).
     */
    companion object{
        @JvmStatic
        fun create(
            mobile: String?,
        ): GetBindEmailReq{
            return GetBindEmailReq(mobile, null, null)
        }


        @JvmStatic
        fun create(
            mobile: String?,
            countryArea: String?,
        ): GetBindEmailReq{
            return GetBindEmailReq(mobile, countryArea, null)
        }

        @JvmStatic
        fun create(
            mobile: String?,
            countryArea: String?,
            verifyCode: String?,
        ): GetBindEmailReq{
            // Argument order here is mobile, countryArea, verifyCode, matching the constructor.
            return GetBindEmailReq(
                mobile,
                countryArea,
                verifyCode,
            )
        }
    }
}
