package com.meldelin.iteacher.main.event

/**
 * The booking selection panel closed, so the booking list may be pulled to refresh again.
 */
class CanPullEvent
