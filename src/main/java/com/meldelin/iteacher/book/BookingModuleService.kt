/*
 * A stateless object whose one entry point starts InstructionActivity from the given activity with
 * a plain explicit intent that carries no extras.
 */
package com.meldelin.iteacher.book

import android.app.Activity
import android.content.Intent

object BookingModuleService {

    /**
     * Opens the booking instruction page, from the info icon of the booking tab.
     */
    fun startInstruction(activity: Activity) {
        activity.startActivity(Intent(activity, InstructionActivity::class.java))
    }
}
