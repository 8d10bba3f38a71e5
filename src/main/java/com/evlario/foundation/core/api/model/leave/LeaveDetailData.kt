/*
 * Holds a parsed list of leave-detail records, each a Gson-mapped set of timestamps, point change,
 * duration, reason and identifiers.
 */
package com.evlario.foundation.core.api.model.leave

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.bean.BaseEntry

class LeaveDetailData : BaseEntry() {

    /**
     * Gson fills this private field by reflection, so an explicit null in the JSON leaves it null
     * despite the initializer.
     */
    @SerializedName("details")
    private var _leaveDetailList: List<LeaveDetails>? = ArrayList()
    /**
     * Read-only view that returns a new empty list when the backing field is null.
     */
    val leaveDetailList: List<LeaveDetails>
        get() = _leaveDetailList ?: ArrayList()

    class LeaveDetails {
        @SerializedName("bookingTime")
        var bookingTime: Long = 0

        @SerializedName("changePoints")
        var changePoints: Int = 0

        @SerializedName("clientSn")
        var clientSn: Long = 0

        @SerializedName("createdTime")
        var createdTime: Long = 0

        @SerializedName("creatorId")
        var creatorId: Long = 0

        @SerializedName("duration")
        var duration: Int = 0

        @SerializedName("reason")
        var reason: String? = ""

        @SerializedName("sn")
        var sn: Long = 0

        @SerializedName("sstNumber")
        var sstNumber: Int = 0

        @SerializedName("sstNumberName")
        var sstNumberName: String? = ""
    }
}
