// Stand-in for ExoPlayer 2.x's ExoPlaybackException: a playback error given to the listeners.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
