package com.evlario.foundation.core.api.model.time

/**
 * Data of time/getTime.
 */
class TimeData
