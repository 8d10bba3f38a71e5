/*
 * Keeps one PlayerHolder per activity, created lazily by holder() through the overridable
 * createPlayerHolder; startPlayer and preparePlayer both reach it that way. The shared playerState
 * carries the whenReady choice into the holder. The listener sets playerEnded when playback ends,
 * for subclasses to read and reset. Subclasses react to readiness by overriding playReady. The
 * screen-on flag is set only on request through registerWakeLock but is always cleared in
 * onDestroy.
 */
package com.meldelin.iteacher.base

import android.view.WindowManager
import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.video.PlayerHolder
import com.meldelin.iteacher.video.PlayerListener
import com.meldelin.iteacher.video.PlayerState

/**
 * Base for screens that play a video in the layout's playerView. The player is made on first use,
 * after the subclass has set its content view; each onStart plays getOnStartUrl() when there is
 * one, onStop stops it (its place kept in playerState) and onDestroy releases it.
 */
open class VideoBaseActivity : InterviewBaseActivity() {

    val playerState = PlayerState()
    private var playerHolder: PlayerHolder? = null
    private var playerEnded = false
    /**
     * Makes playWhenReady() be read only on the first onStart, so later starts keep whatever
     * whenReady holds at that time.
     */
    private var firstStart = true

    open fun getOnStartUrl(): String? = null

    /** Whether the video starts by itself once it is ready (asked once, before the first play). */
    open fun playWhenReady(): Boolean = true

    open fun playReady() {}

    open fun createPlayerHolder(): PlayerHolder {
        // findViewById needs the content view in place, and the lazy build in holder() allows for
        // that. The listener only forwards the end and ready events.
        return PlayerHolder(this, playerState, findViewById(R.id.playerView), object : PlayerListener {
            override fun onStart() {}

            override fun onPause() {}

            override fun onEnd() {
                playerEnded = true
            }

            override fun onReady() {
                playReady()
            }

            override fun onError() {}
        })
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) {
            firstStart = false
            playerState.whenReady = playWhenReady()
        }
        // A null url skips playing and leaves the holder unbuilt until startPlayer or
        // preparePlayer is called.
        getOnStartUrl()?.let { startPlayer(it) }
    }

    fun startPlayer(url: String) {
        holder().start(url)
    }

    fun preparePlayer(url: String) {
        holder().prepare(url)
    }

    /**
     * Builds the holder on the first call and caches it. Once onDestroy clears the field, another
     * call would build a new holder.
     */
    private fun holder(): PlayerHolder = playerHolder ?: createPlayerHolder().also { playerHolder = it }

    override fun onStop() {
        // Because of ?., a screen that never played does not build a player only to stop it.
        playerHolder?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        playerHolder?.release()
        playerHolder = null
        releaseWakeLock()
        super.onDestroy()
    }

    fun getPlayerEnded(): Boolean = playerEnded

    fun setPlayerEnded(ended: Boolean) {
        playerEnded = ended
    }

    /** Keeps the screen on while a video or recording runs. */
    fun registerWakeLock() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun releaseWakeLock() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
