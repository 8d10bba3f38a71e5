/*
 * Holds one grid cell: a header when title is set, or a time slot carrying its source data,
 * display text and selection flag. createTimeStr turns the slot's date with its start time and end
 * time into a local "HH:mm-HH:mm" range.
 */
package com.meldelin.iteacher.main.profile.sessionCancel.urgent

import com.evlario.old.ApiTimeUtil
import com.evlario.old.model.UrgentDetailsResult

class UrgentCancelItem {

    var title: String? = null
    var data: UrgentDetailsResult.UrgentDetailsListResultData? = null
    var timeStr: String? = null
    var isChecked: Boolean = false

    /**
     * The date and time are treated as +08:00 and converted to the device zone. Each result must
     * end in HH:mm:ss and be at least 8 characters long, otherwise substring throws.
     */
    fun createTimeStr(dataItem: UrgentDetailsResult.UrgentDetailsListResultData) {
        val startTimeZone = "+08:00"
        val startTimeStr = "${dataItem.date} ${dataItem.time}"
        val startTimeStrByInput = ApiTimeUtil.getTimeStrByInput2(startTimeStr, startTimeZone, ApiTimeUtil.getLocaleTimeZone())

        val endZone = "+08:00"
        val endTimeStr = "${dataItem.date} ${dataItem.endTime}"
        val endTimeStrByInput = ApiTimeUtil.getTimeStrByInput2(endTimeStr, endZone, ApiTimeUtil.getLocaleTimeZone())

        // Keep only the "HH:mm" part of the trailing "HH:mm:ss"
        val s1 = startTimeStrByInput.substring(startTimeStrByInput.length - 8, startTimeStrByInput.length - 3)
        val e1 = endTimeStrByInput.substring(endTimeStrByInput.length - 8, endTimeStrByInput.length - 3)


        // Results ending in 09:30:00 and 10:15:00 give "09:30-10:15".
        timeStr = "$s1-$e1"
    }

}
