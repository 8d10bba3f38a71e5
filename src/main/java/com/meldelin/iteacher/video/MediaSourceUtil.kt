/*
 * Wraps ExoPlayer's source factories so that callers pass only a context and a URL.
 */
package com.meldelin.iteacher.video

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * Builds the media sources that PlayerHolder plays.
 */
object MediaSourceUtil {

    /** A progressive file (such as an mp4) streamed from url. */
    fun createExtractorMediaSource(context: Context, url: String): MediaSource {
        // DefaultDataSourceFactory reads http(s) as well as local file and content URIs, and sends
        // the package name as the user agent.
        val dataSourceFactory = DefaultDataSourceFactory(context, context.packageName)
        return ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
    }
}
