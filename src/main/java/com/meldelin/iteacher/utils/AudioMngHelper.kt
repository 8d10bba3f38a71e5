/*
 * Moves the music stream volume by one step and returns the new level as a whole percentage of the
 * stream's maximum.
 */
package com.meldelin.iteacher.utils

import android.content.Context
import android.media.AudioManager

/**
 * Media volume one step up or down, given back in percent (0 to 100), for the volume keys of the
 * material page.
 */
class AudioMngHelper(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun addVoice100(): Int = adjust(AudioManager.ADJUST_RAISE)

    fun subVoice100(): Int = adjust(AudioManager.ADJUST_LOWER)

    private fun adjust(direction: Int): Int {
        // Flags 0 changes the volume without showing the system volume panel or playing a sound.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer division truncates, so level 7 of a maximum of 15 gives 700 / 15 = 46; a maximum
        // of 0 returns 0 instead of dividing by zero.
        return if (max == 0) 0 else audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
    }
}
