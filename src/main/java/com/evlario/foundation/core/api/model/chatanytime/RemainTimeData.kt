/*
 * Holds a Gson-mapped response giving the remaining seconds, a status code and session flags, with
 * an optional nested ClassInfo for the current session's details. Each property keeps its initial
 * value when its key is absent from the JSON.
 */
package com.evlario.foundation.core.api.model.chatanytime

import com.google.gson.annotations.SerializedName

class RemainTimeData {

    @SerializedName("RemainSecStatus")
    var remainStatus: Int = 0

    @SerializedName("HaveSession")
    var haveSession: Boolean = false

    /**
     * Filled from the HaveNoJoinSession key, so this flag carries that value under a different
     * name.
     */
    @SerializedName("HaveNoJoinSession")
    var isOverTime: Boolean = false

    @SerializedName("RemainSec")
    var remainSec: Int = 0

    @SerializedName("ClassInfo")
    var classInfo: ClassInfo? = null

    class ClassInfo {
        @SerializedName("ChatType")
        var chatType = 0

        @SerializedName("JoinId")
        var joinId = 0

        /**
         * Read from the Link key, not from a key named after the property.
         */
        @SerializedName("Link")
        var sessionToken: String? = null

        @SerializedName("SessionSn")
        var sessionSn: String? = null

        @SerializedName("SessionTotalSec")
        var sessionTotalSec = 0

        @SerializedName("StartAt")
        var startTime: String? = null

        @SerializedName("Status")
        var status = 0

        @SerializedName("Topics")
        var topics = ArrayList<String>()
    }
}
