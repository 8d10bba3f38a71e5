/*
 * Delegates every ExoPlayer call to player, except setting playWhenReady, stop and release, which
 * also request or abandon audio focus through AudioManager. On API 26 and above it uses an
 * AudioFocusRequest, and below that the older listener-based calls. shouldPlayWhenReady records
 * whether the caller wants playback, so that a focus change can restore it.
 */
package com.meldelin.iteacher.video

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.media.AudioAttributesCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * An ExoPlayer that holds audio focus while it plays: playing asks for focus first, a loss of
 * focus pauses and a transient loss resumes once focus comes back; pausing gives focus up.
 */
class AudioFocusWrapper(
    private val audioAttributes: AudioAttributesCompat,
    private val audioManager: AudioManager,
    private val player: SimpleExoPlayer
) : ExoPlayer by player {

    /**
     * True while the caller wants playback; after a transient loss it holds the play state saved
     * then, so that AUDIOFOCUS_GAIN resumes only what was playing.
     */
    private var shouldPlayWhenReady = false

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        when (change) {
            AudioManager.AUDIOFOCUS_GAIN -> if (shouldPlayWhenReady) player.playWhenReady = true
            // A loss that allows ducking is treated as a pause. The current state is saved first
            // so that GAIN restores it.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                shouldPlayWhenReady = player.playWhenReady
                player.playWhenReady = false
            }
            // A permanent loss goes through setPlayWhenReady(false), which also gives focus up and
            // clears the wish to resume.
            AudioManager.AUDIOFOCUS_LOSS -> setPlayWhenReady(false)
        }
    }

    private val focusRequest: AudioFocusRequest? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes.unwrap() as AudioAttributes)
                .setOnAudioFocusChangeListener(focusListener)
                .build()
        } else null

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            shouldPlayWhenReady = true
            if (requestFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                player.playWhenReady = true
            }
        } else {
            shouldPlayWhenReady = false
            player.playWhenReady = false
            abandonFocus()
        }
    }

    /**
     * Reports the real player state, which stays false when playback was asked for but focus was
     * not granted.
     */
    override fun getPlayWhenReady(): Boolean = player.playWhenReady

    override fun stop(reset: Boolean) {
        player.stop(reset)
        abandonFocus()
    }

    override fun release() {
        abandonFocus()
        player.release()
    }

    @Suppress("DEPRECATION")
    private fun requestFocus(): Int =
        if (focusRequest != null) audioManager.requestAudioFocus(focusRequest)
        else audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

    @Suppress("DEPRECATION")
    private fun abandonFocus() {
        if (focusRequest != null) audioManager.abandonAudioFocusRequest(focusRequest)
        else audioManager.abandonAudioFocus(focusListener)
    }
}
