/*
 * tabIndex defaults to 0 and is a mutable field assigned after construction.
 */
package com.evlario.old.event

/**
 * Asks the main screen to switch to the tab at tabIndex.
 */
class MainChangeEvent {
    var tabIndex: Int = 0
}
