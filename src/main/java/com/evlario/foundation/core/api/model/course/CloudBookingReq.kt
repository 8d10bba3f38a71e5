/*
 * Builds the request body for booking broadcast rooms, which Gson serializes. Both factories walk
 * a source list and keep only entries whose room number and name are both non-empty. Each kept
 * entry goes into an ordered number list and a number-to-name map.
 */
package com.evlario.foundation.core.api.model.course

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.model.home.CloudLessonModel
import com.evlario.foundation.core.api.model.home.HomeModel

import java.util.ArrayList
import java.util.HashMap

data class CloudBookingReq(
    /** 客戶端識別碼 */
    @SerializedName("clientIdentity")
    var clientIdentity: String? = null,

    /** 廣播間編號列表 */
    @SerializedName("freeLobbyNos")
    var freeLobbyNos: ArrayList<String> = ArrayList(),

    /** 廣播間資訊 freeLobbyNo -> freeLobbyName 的對應表 */
    @SerializedName("freeLobbyInfoMap")
    var freeLobbyInfoMap: HashMap<String, String>? = null
) {
    companion object {
        /**
         * 從 HomeModel.Item 清單建立 CloudBookingReq
         * 只收 freeLobbyNo 與 title 皆非空的項目
         */
        @JvmStatic
        fun create(
            clientIdentity: String?,
            freeLobbyList: List<HomeModel.Item>
        ): CloudBookingReq {
            // The list keeps input order and duplicates, while the map keeps one entry per number,
            // and the last name wins. For example, (A,"x") followed by (A,"y") gives freeLobbyNos
            // [A, A] and a map of {A: "y"}.
            val freeLobbyNos = ArrayList<String>()
            val freeLobbyInfoMap = HashMap<String, String>()

            for (item in freeLobbyList) {
                val freeLobbyNo = item.freeLobbyNo
                val title = item.title
                // isNullOrEmpty smart-casts both values to non-null String. A null or "" on either
                // side drops the item from both collections, so the list and the map stay in step.
                if (!freeLobbyNo.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    freeLobbyNos.add(freeLobbyNo)
                    freeLobbyInfoMap[freeLobbyNo] = title
                }
            }

            // An empty input, or one where no item passes the filter, still yields an empty list
            // and an empty map, never a null map.
            return CloudBookingReq(
                clientIdentity = clientIdentity,
                freeLobbyNos = freeLobbyNos,
                freeLobbyInfoMap = freeLobbyInfoMap
            )
        }

        /**
         * 從 CloudLessonModel.FreeLobbyInfo 清單建立 CloudBookingReq
         * 只收 freeLobbyNo 與 freeLobbyName 皆非空的項目
         */
        fun createByFreeLobbyInfo(
            clientIdentity: String?,
            freeLobbyList: List<CloudLessonModel.FreeLobbyInfo>
        ): CloudBookingReq {
            val freeLobbyNos = ArrayList<String>()
            val freeLobbyInfoMap = HashMap<String, String>()
            for (info in freeLobbyList) {
                val freeLobbyNo = info.freeLobbyNo
                val freeLobbyName = info.freeLobbyName
                if (!freeLobbyNo.isNullOrEmpty() && !freeLobbyName.isNullOrEmpty()) {
                    freeLobbyNos.add(freeLobbyNo)
                    freeLobbyInfoMap[freeLobbyNo] = freeLobbyName
                }
            }
            return CloudBookingReq(
                clientIdentity = clientIdentity,
                freeLobbyNos = freeLobbyNos,
                freeLobbyInfoMap = freeLobbyInfoMap
            )
        }
    }
}
