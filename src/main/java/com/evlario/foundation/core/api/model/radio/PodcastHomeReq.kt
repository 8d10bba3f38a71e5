package com.evlario.foundation.core.api.model.radio

/**
 * Body of podcast/home.
 */
class PodcastHomeReq
