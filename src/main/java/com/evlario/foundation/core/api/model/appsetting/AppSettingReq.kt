package com.evlario.foundation.core.api.model.appsetting

import com.google.gson.annotations.SerializedName

/**
 * Request body for app settings; the Gson field names here are what the server reads, so renaming
 * a property needs the matching SerializedName kept.
 */
data class AppSettingReq(
    /**
     * app version
     */
    @SerializedName("version")
    val version: String,
    /**
     * pageIndex for query to fetch [com.evlario.foundation.core.api.model.appsetting.Quote]
     */
    @SerializedName("pageIndexForQuote")
    val pageIndexForQuote: Int = 0,
    /**
     * how many items in per page to fetch [com.evlario.foundation.core.api.model.appsetting.Quote]
     */
    @SerializedName("pageSizeForQuote")
    val pageSizeForQuote: Int = 20
) {
    companion object {
        /**
         * JvmStatic lets Java callers use AppSettingReq.create without going through Companion;
         * this overload asks for the first quote page of 20.
         */
        @JvmStatic
        fun create(version: String): AppSettingReq = AppSettingReq(
            version = version
        )

        /**
         * create an request to ask app setting
         *
         * @param pageIndex the page index for query to fetch [com.evlario.foundation.core.api.model.appsetting.Quote]
         * @param pageSize how many items in per page to fetch [com.evlario.foundation.core.api.model.appsetting.Quote]
         */
        @JvmStatic
        fun create(version: String, pageIndex: Int, pageSize: Int): AppSettingReq = AppSettingReq(
            version = version,
            pageIndexForQuote = pageIndex,
            pageSizeForQuote = pageSize
        )
    }
}
