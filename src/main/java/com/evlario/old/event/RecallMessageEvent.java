/*
 * Carries the recalled message ids as the given list, held by reference in a public field.
 */
package com.evlario.old.event;

import java.util.List;

/**
 * Messages that were recalled, by message id.
 */
public class RecallMessageEvent {
    public List<String> messageIds;

    public RecallMessageEvent(List<String> messageIds) {
        this.messageIds = messageIds;
    }
}
