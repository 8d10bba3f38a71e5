// Stand-in for ExoPlayer 2.x's SimpleExoPlayer: no media is decoded or rendered. A prepared source
// reports buffering, then ready, and, once playing, ended, each on the main thread, so that the
// screens that wait for these states move on.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int windowIndex;
    private long positionMs;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_BUFFERING);
        handler.post(() -> {
            setState(STATE_READY);
            endIfPlaying();
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        // ExoPlayer reports a playWhenReady change in any state, but listeners hear of it here
        // only while the player is ready.
        if (state == STATE_READY) {
            notifyState();
            endIfPlaying();
        }
    }

    private void endIfPlaying() {
        if (playWhenReady && state == STATE_READY) {
            handler.post(() -> {
                if (playWhenReady && state == STATE_READY) {
                    setState(STATE_ENDED);
                }
            });
        }
    }

    private void setState(int newState) {
        state = newState;
        notifyState();
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /**
     * The position never advances with playback. It is only what the last seek or reset set,
     * unlike ExoPlayer, where it moves while playing.
     */
    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public void stop(boolean reset) {
        handler.removeCallbacksAndMessages(null);
        if (reset) {
            windowIndex = 0;
            positionMs = 0;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }
}
