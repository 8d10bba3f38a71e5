// Stand-in for ExoPlayer 2.x's ConcatenatingMediaSource: sources played one after another.
package com.google.android.exoplayer2.source;

public class ConcatenatingMediaSource implements MediaSource {
    /**
     * Ignores the sources, which ExoPlayer plays one after another.
     */
    public ConcatenatingMediaSource(MediaSource... sources) {
    }
}
