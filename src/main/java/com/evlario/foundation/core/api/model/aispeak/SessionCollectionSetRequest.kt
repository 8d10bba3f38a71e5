/*
 * Gson-serialized body that adds or removes a list of session ids in a cid's collection, chosen by
 * action.
 */
package com.evlario.foundation.core.api.model.aispeak

import com.google.gson.annotations.SerializedName

class SessionCollectionSetRequest(
  @SerializedName("cid") var cid: String? = null,
  @SerializedName("sidlist") var sidlist:  ArrayList<Int>? = null , //主題句子的唯一識別 id
  @SerializedName("action") var action: Int? = null //action  1 選擇收藏  2 取消收藏
) {
    companion object {
        @JvmStatic
        fun create(
            cid: String?,
            sidlist:  ArrayList<Int>? ,
            action: Int?
        ): SessionCollectionSetRequest {
            // The constructor stores sidlist by reference, so later changes to the caller's list
            // show up in this request before it is serialized.
            return SessionCollectionSetRequest(cid, sidlist, action)
        }
    }
}
