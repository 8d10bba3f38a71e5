/*
 * Holds a schedule reply as a nullable array of time-slot items, each with booking and operation
 * flags, start and end time strings, and several integer markers.
 */
package com.evlario.old.model

class SessionScheduleResult : BaseResult() {
    /**
     * Booked : false
     * WithFixed : true
     * StartTime : 2017-12-05 21:00:00
     * EndTime : 2017-12-05 22:00:00
     */
    var ResponseMessage: Array<Item>? = null

    class Item {
        /**
         * The flags default to false but are nullable, so readers must handle null as well as
         * false.
         */
        var Booked: Boolean? = false
        var WithFixed: Boolean? = false
        var DisallowOperate: Boolean? = false
        var DisallowOperateReason: String? = null
        /**
         * Times stay as plain strings and are never parsed here.
         */
        var StartTime: String? = null
        var EndTime: String? = null

        /**
         * 是否节假日
         * 1对应章节1，background
         * 2对应章节2，background
         * 3对应章节3，background
         */
        var PeakHourPoint: Int? = 0
        var LeaveRequestStatus: String? = null

        /**
         * 是否是推荐时间
         */
        var recommend: Int? = 0

        /**
         * 场景 0 普通 1 原价 2 季节价
         */
        var heatLevel: Int? = 0

        /**
         * 本地时间显示：2016-05-30 00:00:00
         */
        var localStartTime: String? = null
    }
}
