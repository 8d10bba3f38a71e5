/*
 * Writes debug messages to Logcat under the tag bugCheck.
 */
package com.evlario.old.utils

import android.util.Log

object TutorLog {

    fun bugCheck(msg: String) {
        Log.d("bugCheck", msg)
    }
}
