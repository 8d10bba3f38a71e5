package com.evlario.foundation.core.api.model.radio

/**
 * Data of podcast/home.
 */
class PodcastData
