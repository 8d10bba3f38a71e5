package com.evlario.old.event

/**
 * Asks the screens to reload their data after a change; type tells which reload (0 after a
 * booking change).
 */
class RefreshEvent(var type: Int)
