/*
 * Plays a single URL in one ExoPlayer attached to a PlayerView, and keeps the resume point in a
 * shared PlayerState. The constructor builds the player and a wrapper around it. start prepares
 * the source and restores play-when-ready, window and position from PlayerState; on its first call
 * it also attaches listeners that send READY, ENDED and error events to the optional
 * PlayerListener. stop copies the current window, position and play-when-ready back into
 * PlayerState before resetting, so a later start resumes from there. release ends the player.
 */
package com.meldelin.iteacher.video

import android.content.Context
import android.media.AudioManager

import androidx.media.AudioAttributesCompat

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.evlario.old.LogUtil

class PlayerHolder(
    private val context: Context,
    private val playerState: PlayerState,
    private val playerView: PlayerView,
    private val playerListener: PlayerListener?
) {

    /**
     * Every playback call in this class goes through this wrapper around the player, while the
     * view holds the unwrapped player.
     */
    val audioFocusPlayer: ExoPlayer

    /**
     * Set only in start and never cleared, so it stays true after stop or release.
     */
    private var loggingAttached = false

    init {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audioAttributes = AudioAttributesCompat.Builder()
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .build()

        val trackSelectionFactory = DefaultTrackSelector()
        val player =
            ExoPlayerFactory.newSimpleInstance(context, trackSelectionFactory)

        // The view is attached to the raw player before the wrapper is built.
        playerView.player = player
        audioFocusPlayer = AudioFocusWrapper(audioAttributes, audioManager, player)
        LogUtil.d("SimpleExoPlayer created")
    }

    private fun buildMediaSource(url: String): MediaSource {
        val mediaSources = arrayListOf<MediaSource>()
        val mediaSource = MediaSourceUtil.createExtractorMediaSource(context, url)
        mediaSources.add(mediaSource)
        // The list always holds exactly one source, so the prepared timeline has a single window
        // and the only valid window index is 0.
        return ConcatenatingMediaSource(*mediaSources.toTypedArray())
    }

    fun start(url: String) {
        audioFocusPlayer.prepare(buildMediaSource(url))
        audioFocusPlayer.playWhenReady = playerState.whenReady
        // Uses the window and position that stop saved. With a default PlayerState this is window
        // 0 at 0 ms, and playback begins as soon as it is ready.
        audioFocusPlayer.seekTo(playerState.window, playerState.position)
        // Listeners are added on the first start only, so repeated starts do not repeat
        // callbacks or log lines.
        if (!loggingAttached) {
            attachLogging(audioFocusPlayer)
            loggingAttached = true
        }
        LogUtil.d("SimpleExoPlayer is started")
    }

    fun prepare(url: String) {
        // Prepares the source without seeking, without changing playWhenReady and without
        // attaching the listeners that start adds.
        audioFocusPlayer.prepare(buildMediaSource(url))
    }

    fun stop() {
        audioFocusPlayer.apply {
            // The values are read before stop(true), because the reset clears the player's
            // playlist and position, and values read afterwards would no longer show where
            // playback was.
            playerState.position = currentPosition
            playerState.window = currentWindowIndex
            playerState.whenReady = playWhenReady
            stop(true)
        }
        LogUtil.d("SimpleExoPlayer is stopped")
    }

    fun release() {
        audioFocusPlayer.release()
        LogUtil.d("SimpleExoPlayer is released")
    }

    private fun attachLogging(exoPlayer: ExoPlayer) {

        exoPlayer.addListener(object : Player.DefaultEventListener() {
            // ExoPlayer reports the READY state again whenever playWhenReady changes. Each pause
            // or resume therefore calls onReady before it calls onPause or onStart. IDLE and
            // BUFFERING are not passed on.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        playerListener?.onReady()
                        LogUtil.d("playback ready")
                        if(playWhenReady) {
                            playerListener?.onStart()
                            LogUtil.d("playback started")
                        } else if(!playWhenReady) {
                            playerListener?.onPause()
                            LogUtil.d("playback paused")
                        }
                    }
                    Player.STATE_ENDED -> {
                        playerListener?.onEnd()
                        LogUtil.d("playback ended")
                    }
                }
            }
        })

        // A second listener logs every state change and passes player errors on to onError.
        exoPlayer.addListener(object : Player.DefaultEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                LogUtil.d("playerStateChanged: ${getStateString(playbackState)}, $playWhenReady")
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                LogUtil.e("playerError: $error")
                playerListener?.onError()
            }

            fun getStateString(state: Int) =
                    when (state) {
                        Player.STATE_IDLE -> "STATE_IDLE"
                        Player.STATE_BUFFERING -> "STATE_BUFFERING"
                        Player.STATE_READY -> "STATE_READY"
                        Player.STATE_ENDED -> "STATE_ENDED"
                        else -> "?"
                    }
        })
    }
}
