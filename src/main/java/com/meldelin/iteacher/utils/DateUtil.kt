/*
 * Wraps the pickerview library's TimePickerBuilder to show date pickers at three levels of detail:
 * year-month-day, year-month, and date with time. The picked Date goes to the caller's
 * OnTimeSelectListener.
 */
package com.meldelin.iteacher.utils

import android.app.Activity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

object DateUtil {
    /**
     * Shows a year-month-day picker; the confirmed date goes to the listener.
     */
    fun showYMDPicker(activity: Activity, listener: OnTimeSelectListener) {
        TimePickerBuilder(activity, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
            .show()
    }

    /**
     * Shows a year-month-day picker opened on date that allows no day after end; the confirmed
     * date goes to the listener.
     */
    fun showYMDPicker(activity: Activity, end: Calendar, date: Calendar, listener: OnTimeSelectListener) {
        TimePickerBuilder(activity, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(null, end)
            .setDate(date)
            .build()
            .show()
    }

    /**
     * Shows a year-month picker; the confirmed month goes to the listener.
     */
    fun showYMPicker(activity: Activity, listener: OnTimeSelectListener) {
        TimePickerBuilder(activity, listener)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()
            .show()
    }

    /**
     * Shows a date-and-time picker between start and end; the confirmed time goes to the listener
     * with its minutes set back to the half hour (10:47 gives 10:30).
     */
    fun showYMDHalfHourPicker(activity: Activity, start: Calendar, end: Calendar, listener: OnTimeSelectListener) {
        TimePickerBuilder(activity) { date, v ->
            val picked = Calendar.getInstance()
            picked.time = date
            // Integer division floors the minutes: 47 / 30 * 30 = 30 and 29 / 30 * 30 = 0;
            // clearing seconds and milliseconds makes two picks in the same half hour give the
            // same Date.
            picked.set(Calendar.MINUTE, picked.get(Calendar.MINUTE) / 30 * 30)
            picked.set(Calendar.SECOND, 0)
            picked.set(Calendar.MILLISECOND, 0)
            listener.onTimeSelect(picked.time, v)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(start, end)
            .setDate(start)
            .build()
            .show()
    }
}
