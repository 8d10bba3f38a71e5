// Stand-in for ExoPlayer 2.x's DataSource: where a media source reads its bytes from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
