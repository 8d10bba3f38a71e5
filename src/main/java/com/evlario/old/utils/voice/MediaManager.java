/*
 * Shares one MediaPlayer for voice playback. playSound resets the player, or creates a new one
 * after destroy, then prepares and plays a file. reset only stops the player so it can be used
 * again, while destroy releases it so the next playSound builds a fresh one. Callers set and read
 * sPlayMsgId; nothing here changes it.
 */
package com.evlario.old.utils.voice;

import android.media.MediaPlayer;

import com.evlario.old.LogUtil;

/**
 * Plays one voice message at a time; sPlayMsgId names the message playing.
 */
public class MediaManager {

    public static String sPlayMsgId;

    private static MediaPlayer sPlayer;

    public static boolean isPlaying() {
        return sPlayer != null && sPlayer.isPlaying();
    }

    /** Plays the file, stopping whatever played before. */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        // A MediaPlayer that already has a source must be reset before setDataSource will take a
        // new one.
        reset();
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
        }
        try {
            sPlayer.setOnCompletionListener(listener);
            sPlayer.setDataSource(path);
            // prepare blocks until the file is ready. If any step throws, the exception is only
            // logged and playback does not start.
            sPlayer.prepare();
            sPlayer.start();
        } catch (Exception e) {
            LogUtil.exception(e);
        }
    }

    /** Stops playing; the player can play again. */
    public static void reset() {
        if (sPlayer != null) {
            sPlayer.reset();
        }
    }

    /** Stops playing and frees the player. */
    public static void destroy() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
