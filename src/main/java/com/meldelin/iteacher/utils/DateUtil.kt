package com.meldelin.iteacher.utils

import android.app.Activity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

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
     * Shows a year-month picker; the confirmed month goes to the listener.
     */
    fun showYMPicker(activity: Activity, listener: OnTimeSelectListener) {
        TimePickerBuilder(activity, listener)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()
            .show()
    }
}
