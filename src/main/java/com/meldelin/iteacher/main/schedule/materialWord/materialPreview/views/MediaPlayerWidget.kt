/*
 * Plays one MP3 at a time through a lazily created MediaPlayer and reports progress to a single
 * OnMp3PlayListener. start() resets the player, prefers a local copy found by Mp3DownLoader over
 * the given url, and prepares asynchronously. Once prepared, playback begins and a main-looper
 * handler ticks every PLAY_DELAY ms, passing position and duration to the listener and
 * rescheduling itself. Completion and errors both mark the state stopped and call onCompletion.
 * reset() halts playback and cancels pending ticks, and destory() also releases the player so the
 * next start() builds a new one.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.meldelin.iteacher.utils.TraceLog
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader
import java.io.IOException
import java.lang.ref.WeakReference

@SuppressLint("HandlerLeak")
class MediaPlayerWidget {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Tracks playing or stopped from this class's own calls and callbacks, not from
     * MediaPlayer.isPlaying, and isPlaying() reads only this.
     */
    private var STATE = STATUS_STOP
    private var onMp3PlayListener: OnMp3PlayListener? = null
    private var getPostionHandler: GetPostionHandler? = null


    /**
     * Returns STARTED once the source is set and async preparation is requested, or NOT_STARTED if
     * setDataSource throws IOException; STARTED does not mean audio is already audible.
     */
    fun start(url: String): Int {
        TraceLog.i(url)
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        // MediaPlayer accepts a new source only from its idle state, so reset() must come before
        // setDataSource; it also drops any progress tick left from the previous track.
        reset()
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer!!.setOnPreparedListener { mp ->
            mp.start()
            // 开始获取歌曲播放时间
            this@MediaPlayerWidget.getCurrentPostion()
            TraceLog.i()
        }
        mediaPlayer!!.setOnCompletionListener { mp ->
            STATE = STATUS_STOP
            if (onMp3PlayListener != null) {
                onMp3PlayListener!!.onCompletion()
            }
        }
        mediaPlayer!!.setOnErrorListener { mp, what, extra ->
            STATE = STATUS_STOP
            if (onMp3PlayListener != null) {
                onMp3PlayListener!!.onCompletion()
            }
            false
        }


        var uri = url


        // A non-empty path from the downloader replaces the url, so a downloaded file is played
        // instead of streaming.
        val localFile = Mp3DownLoader.getFileFromLoacal(url, Mp3DownLoader.downloadMgr)
        if (!TextUtils.isEmpty(localFile)) {
            uri = localFile
        }

        try {
            TraceLog.i("setDataSource" + uri)
            mediaPlayer?.setDataSource(uri)
        } catch (e: IOException) {
            e.printStackTrace()
            return NOT_STARTED
        }

        // Set before preparation finishes, so isPlaying() is already true while the track is
        // loading.
        STATE = STATUS_PLAYING
        mediaPlayer?.prepareAsync()
        return STARTED


    }


    fun reset() {
        if (null != mediaPlayer) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.reset()
        }
        if (getPostionHandler != null) {
            getPostionHandler!!.removeMessages(PLAY_POSTION)
        }
    }

    fun isPlaying(): Boolean {
        return STATE == STATUS_PLAYING
    }

    /**
     * After this, start() creates a new MediaPlayer; the old one is reset and released here.
     */
    fun destory() {
        reset()
        STATE = STATUS_STOP
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun setOnCompletionListener(onCompletionListener: OnMp3PlayListener) {
        this.onMp3PlayListener = onCompletionListener
    }

    /**
     * Posts one delayed PLAY_POSTION message, and the handler calls back here after each tick; the
     * loop ends when reset() removes the message or when the listener or player is null.
     */
    private fun getCurrentPostion() {
        if (getPostionHandler == null) {
            getPostionHandler =
                GetPostionHandler(this@MediaPlayerWidget)
        }
        val m = getPostionHandler!!.obtainMessage()
        m.what = PLAY_POSTION
        getPostionHandler!!.sendMessageDelayed(m, PLAY_DELAY)

    }

    @SuppressLint("HandlerLeak")
    class GetPostionHandler(mediaPlayerWidget: MediaPlayerWidget) :
        Handler(Looper.getMainLooper()) {
        /**
         * A weak reference, so queued messages on the main looper do not keep the widget alive; if
         * it has been collected, the tick is dropped and the loop ends.
         */
        private val mediaPlayerWidgetWeakReference: WeakReference<MediaPlayerWidget>
            = WeakReference<MediaPlayerWidget>(mediaPlayerWidget)

        override fun handleMessage(msg: Message) {
            if (msg.what == PLAY_POSTION) {
                TraceLog.i()
                val mediaPlayerWidget = mediaPlayerWidgetWeakReference.get()
                if (null != mediaPlayerWidget) {
                    if (null != mediaPlayerWidget.onMp3PlayListener
                        && null != mediaPlayerWidget.mediaPlayer
                    ) {
                        mediaPlayerWidget.onMp3PlayListener!!.onPlayDuration(
                            mediaPlayerWidget.mediaPlayer!!.currentPosition,
                            mediaPlayerWidget.mediaPlayer!!.duration
                        )
                        mediaPlayerWidget.getCurrentPostion()
                    }
                }

            }
        }
    }


    companion object {
        const val PLAY_DELAY = 1000L
        const val PLAY_POSTION = 0x55
        private val STATUS_PLAYING = 0x11
        private val STATUS_STOP = 0x12
        const val STARTED = 0x13
        const val NOT_STARTED = 0x14
    }


    interface OnMp3PlayListener {
        fun onCompletion()
        fun onPlayDuration(currentPosition: Int, duration: Int)
    }
}
