/*
 * Builds the Gson-serialized body for fetching one page of a cid's collection, with page size n
 * and page number page.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

class SessionCollectionGetRequest(
  @SerializedName("cid") var cid: String? = null,
  @SerializedName("n") var n: Int? = null ,  //每頁呈現個數,預設 6
  @SerializedName("page") var page: Int? = null // 組別 n 内的第幾頁 預設 1
) {
    companion object {
        @JvmStatic
        fun create(
            cid: String?,
            n: Int? ,  //每頁呈現個數,預設 6
            page: Int? // 組別 n 内的第幾頁 預設 1
        ): SessionCollectionGetRequest {
            // Forwards all three arguments unchanged, so a null n or page stays null in the
            // request; @JvmStatic exposes create as a static method to Java callers.
            return SessionCollectionGetRequest(cid, n, page)
        }
    }
}
