/*
 * Holds log key constants and opens AnswerRobotActivity from a given context, with an intent that
 * carries no extras.
 */
package com.meldelin.iteacher.robot

import android.content.Context
import android.content.Intent

object RobotService {

    const val FEEDBACK = "ITUTOR_FEED_BACK_DATA_LOG"
    const val CLOSE_ROBOT = "ITUTOR_CLOSE_DIALOG_DATA_LOG"
    const val ROBOT_CLICK = "ITUTOR_ROBOT_CLICK_DATA_LOG"

    fun startRobot(context: Context) {
        var intent = Intent()
        intent.setClass(context, AnswerRobotActivity::class.java)
        context.startActivity(intent)
    }
}
