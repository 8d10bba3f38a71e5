package com.evlario.old.event;

/**
 * Asks an open chat window to close.
 */
public class CloseChatWindow {
}
