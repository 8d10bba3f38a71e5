/*
 * Mutable resume point shared with PlayerHolder: window index, position in ms, and
 * play-when-ready.
 */
package com.meldelin.iteacher.video

data class PlayerState(
        var window: Int = 0,
        var position: Long = 0L,
        var whenReady: Boolean = true
)
