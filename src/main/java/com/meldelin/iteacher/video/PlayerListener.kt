/*
 * Callbacks that PlayerHolder fires when playback becomes ready, starts, pauses, ends or fails.
 */
package com.meldelin.iteacher.video

interface PlayerListener {

    fun onStart()

    fun onPause()

    fun onEnd()

    fun onReady()

    fun onError()
}
