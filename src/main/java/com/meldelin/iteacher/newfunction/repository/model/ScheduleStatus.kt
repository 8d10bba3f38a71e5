/*
 * Fixed table of schedule states, each pairing a numeric code with a display name; UNKNOWN, with
 * code -1, is the fallback when a lookup finds no match.
 */
package com.meldelin.iteacher.newfunction.repository.model

enum class ScheduleStatus(var statusCode: Int, var statusName: String) {
    START_IN(1, "Start/In Session"),      //啟動/課程中
    DONE(2, "Done"),                      //完成
    UNFILLED_REPORT(3, "Unfilled Report"),     //未填報告
    BOOKED(4, "Booked"),                  //已預約
    SWITCHED(5, "Switched"),              //交換
    RESERVED(6, "Reserved(LVP only)"),        //LVP only
    SCHEDULED(7, "Scheduled"),            //已排程
    HAS_CHECK_IN(8, "HasCheckIn"),          //已簽到
    UNKNOWN(-1, "Unknown")              //未知的
}
